/*
 * Builds the same image-sized, centred login form as LoginDialog and runs the same modal loop, but
 * its login button accepts any input that passes the local checks without calling a login service.
 * The user name must be non-empty, and the trimmed password must be non-empty and at least six
 * characters long; after that, flg becomes true and the shell closes. No Enter key handler is
 * attached, so only the button submits the form. Cancel closes the dialog with flg false, and
 * isSuccess returns the flag after open has returned.
 */
package cn.belrelia.sd.shell;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LoginDialog2 extends Dialog {

	protected Object result;
	protected Shell shell;
	private Text text;
	private Text text_1;
	/**
	 * Outcome flag. It is reset to false at the start of each button press and on cancel, and set
	 * to true once the input checks pass.
	 */
	private boolean flg;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public LoginDialog2(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public boolean open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The parent display's event loop keeps open blocked until one of the buttons closes the
		// shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return flg;
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		shell = new Shell(getParent(), 9);
		shell.setText(getText());
		Image im = ResourceHelper.getLoginImage("login.png");
		int imageWidth = im.getBounds().width;
		int imageHeight = im.getBounds().height;
		System.out.println(imageWidth+" "+imageHeight);
		shell.setSize(new Point(imageWidth, imageHeight));
		shell.setBackgroundImage(im);
		
		int width = shell.getDisplay().getBounds().width;
		int height = shell.getDisplay().getBounds().height;
		int x = shell.getSize().x;
		int y = shell.getSize().y;
		 // The shell is clamped to the display and then centred; for example, an 800x600 image on
		 // a 1920x1080 display keeps its size and is placed at (560, 240).
		 if (x > width) x = width;
		        if (y > height) y = height;
		        shell.setSize(x, y);
		        shell.setLocation((width - x) / 2, (height - y) / 2);
		shell.setBackgroundMode(SWT.INHERIT_FORCE);
		
		
		Label lblNewLabel = new Label(shell, SWT.NONE);
		lblNewLabel.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
		lblNewLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblNewLabel.setBounds(555, 202, 61, 22);
		lblNewLabel.setText("登陆名:");
		
		text = new Text(shell, SWT.BORDER);
		text.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		text.setBounds(620, 201, 187, 23);
		
		Label label = new Label(shell, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
		label.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label.setBounds(555, 238, 61, 22);
		label.setText("密   码:");
		
		text_1 = new Text(shell, SWT.BORDER | SWT.PASSWORD);
		text_1.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		text_1.setBounds(620, 237, 187, 23);
		// Combined with the length check in the login handler, this limit means only a trimmed
		// password of exactly six characters is accepted.
		text_1.setTextLimit(6);
		
		
		Button btnNewButton = new Button(shell, SWT.NONE);
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 系统登录（点击登录按钮）
				flg = false;
				try {
					// The message label is assigned at the end of createContents, and the button
					// can only be clicked after open starts, so the label is not null here.
					lblNewLabel_1.setText("");
					if (text.getText() == null || text.getText().trim().equals("")) {
						lblNewLabel_1.setText("请输入用户名!");
						return;
					}

					if (text_1.getText() == null
							|| text_1.getText().trim().equals("")) {
						lblNewLabel_1.setText("请输入密码!");
						return;
					}

					if (text_1.getText().trim().length() < 6) {
						lblNewLabel_1.setText("密码长度不足6位!");
						return;
					}

					// 此处不做登陆验证
					flg=true;
					if (!flg) {

						return;
					}

				} catch (Exception ex) {
					// An exception during the checks is treated as a failure: the trace is printed
					// and the dialog stays open.
					flg = false;
					ex.printStackTrace();
				}
				if (!flg)
					return;

				// Closing disposes the shell, so the loop in open ends and returns true.
				shell.close();		
			}
		});
		btnNewButton.setBounds(620, 289, 80, 27);
		btnNewButton.setText("登陆");
		
		Button btnNewButton_1 = new Button(shell, SWT.NONE);
		btnNewButton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Cancel forces flg to false before closing, so the caller sees a failed login.
				flg = false;
				shell.close();
			}
		});
		btnNewButton_1.setBounds(727, 289, 80, 27);
		btnNewButton_1.setText("取消");
		
		lblNewLabel_1 = new Label(shell, SWT.NONE);
		// The message label sits between the password field and the buttons and shows the
		// validation text.
		lblNewLabel_1.setBounds(620, 266, 264, 17);

	}
	
	Label lblNewLabel_1;
	
	public boolean isSuccess(){
		return flg;
	}
}
