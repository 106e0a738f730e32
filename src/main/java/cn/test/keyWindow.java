/*
 * Opens a small SWT chat-style window with a message box above and an input box below. Pressing
 * Return in the input box does not insert a newline; it pops up an information dialog instead.
 * addString puts text at the top of the message box. open() shows the shell and runs the event
 * loop until the window is closed.
 */
package cn.test;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class keyWindow {

	Display display;
	Shell shell;
	GridLayout gridLayout;
	GridData layoutData;

	Composite composite;
	Text sendText;
	Text mesText;

	DateFormat formatter = new SimpleDateFormat("HH:mm:ss");

	public keyWindow() {
		display = Display.getDefault();
		shell = new Shell(display);
		// This must run before the Text widgets are made: it gives the shell a GridLayout, and the
		// GridData set below only take effect under that layout.
		initShell();

		layoutData = new GridData();
		layoutData.widthHint = 260;
		layoutData.heightHint = 200;
		mesText = new Text(shell, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		mesText.setLayoutData(layoutData);

		// A fresh GridData is made for each widget, since one GridData must not be shared by two
		// controls.
		layoutData = new GridData();
		layoutData.widthHint = 260;
		layoutData.heightHint = 60;
		sendText = new Text(shell, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		sendText.setLayoutData(layoutData);
		sendText.setFocus();
		sendText.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				if ((e.keyCode == SWT.CR)) {
					// Clearing doit drops the keystroke, so Return never adds a line break to
					// sendText.
					e.doit = false;
					final MessageBox box = new MessageBox(shell,SWT.ICON_INFORMATION | SWT.OK);
					box.setText("提示信息");
					box.setMessage("按回车键了");
					box.open();
				}
			}

			public void keyReleased(KeyEvent e) {

			}
		});
	}

	public void open() {
		shell.open();
		// readAndDispatch returns false when no event is queued, and the thread then sleeps until
		// the next one arrives.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	public Shell initShell() {
		shell.setText("交谈");
		shell.setSize(400, 350);
		shell.setLayout(new GridLayout());
		return shell;
	}

	public void addString(String mes) {
		// The new text goes before the old, so the latest message is always shown first.
		mesText.setText(mes + "\n" + mesText.getText());
	}

	public static void main(String[] args) {
		new keyWindow().open();
	}

}
