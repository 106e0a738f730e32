/*
 * Checks LoginDialog2's field checks. An unknown name with a six-character password still signs
 * in. An empty password, a five-character one or an empty name each leaves the dialog open with
 * its message, and Escape then closes it without signing in.
 */
package cn.belrelia.sd.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class LoginDialog2Test {

	private LoginDialog2 dialog() {
		return new LoginDialog2(new Shell(Display.getDefault()), SWT.NONE);
	}

	@Test
	public void filledFieldsSignInWithoutTheServer() {
		LoginDialog2 ld = dialog();
		// The queued actions run once open() starts its event loop, which is why they are queued
		// before open() is called.
		Display.getDefault().asyncExec(() -> {
			Ui.fill(ld.shell, "anyone", "000000");
			Ui.click(ld.shell, "登陆");
		});
		assertTrue(ld.open());
	}

	@Test
	public void failedFieldChecksStayOpenAndEscapeDoesNotSignIn() {
		LoginDialog2 ld = dialog();
		List<String> messages = new ArrayList<String>();
		Display.getDefault().asyncExec(() -> {
			// The empty password is tried first, then one of five characters, both on the same
			// open dialog.
			for (String password : new String[] {"", "12345"}) {
				Ui.fill(ld.shell, "anyone", password);
				Ui.click(ld.shell, "登陆");
				messages.add(ld.lblNewLabel_1.getText());
			}
			Ui.fill(ld.shell, "", "000000");
			Ui.click(ld.shell, "登陆");
			messages.add(ld.lblNewLabel_1.getText());
			// Escape is the only thing that ends this dialog, so open() returns false.
			ld.shell.traverse(SWT.TRAVERSE_ESCAPE);
		});
		assertFalse(ld.open());
		assertEquals(List.of("请输入密码!", "密码长度不足6位!", "请输入用户名!"), messages);
	}
}
