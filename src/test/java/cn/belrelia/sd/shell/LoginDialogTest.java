/*
 * Drives LoginDialog with queued user actions against the account data in the directory
 * UAPLogin.UAM_DIR names. After each attempt it records the dialog's message, and it checks what
 * open() returns and that this matches isSuccess(). The cases covered are field checks, a wrong
 * password, unreadable account data, the right pair and Cancel.
 */
package cn.belrelia.sd.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import AF.pub.AFexcDataArea;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Test;

import uam.client.util.UAPLogin;

public class LoginDialogTest {

	private final List<String> messages = new ArrayList<String>();

	@After
	public void restoreAccounts() {
		// serverRefusalsShowTheirMessage points UAM_DIR at a missing directory, and resetting it
		// after every test keeps later sign-ins working.
		UAPLogin.UAM_DIR = "stubs/uam/";
	}

	/** Opens a LoginDialog, lets the user act on it, and returns whether it signed in. */
	private boolean run(Consumer<LoginDialog> user) {
		LoginDialog ld = new LoginDialog(new Shell(Display.getDefault()), SWT.NONE);
		Display.getDefault().asyncExec(() -> user.accept(ld));
		boolean result = ld.open();
		// open() and isSuccess() must agree however the dialog ends.
		assertEquals(result, ld.isSuccess());
		return result;
	}

	private void login(LoginDialog ld, String name, String password) {
		Ui.fill(ld.shell, name, password);
		Ui.click(ld.shell, "登陆");
		// After a sign-in that closes the dialog there is no label left to read, so only attempts
		// that leave it open add a message.
		if (!ld.shell.isDisposed()) {
			messages.add(ld.lblNewLabel_1.getText());
		}
	}

	@Test
	public void failedFieldChecksStayOpenAndEscapeDoesNotSignIn() {
		boolean[] open = new boolean[1];
		boolean success = run(ld -> {
			login(ld, " ", "123456");
			login(ld, "admin", "");
			login(ld, "admin", "12345");
			// Enter in the password field runs the same checks as the button, giving the
			// empty-password message while the shell stays open.
			Ui.send(Ui.fill(ld.shell, "admin", ""), SWT.KeyDown, 0, 0);
			messages.add(ld.lblNewLabel_1.getText());
			open[0] = !ld.shell.isDisposed();
			ld.shell.traverse(SWT.TRAVERSE_ESCAPE);
		});
		assertEquals(List.of("请输入用户名!", "请输入密码!", "密码长度不足6位!", "请输入密码!"), messages);
		assertTrue(open[0]);
		assertFalse(success);
	}

	@Test
	public void serverRefusalsShowTheirMessage() {
		boolean success = run(ld -> {
			login(ld, "admin", "654321");
			// With no account data to read, the next attempt reports the unknown-exception message
			// instead of the wrong-password message.
			UAPLogin.UAM_DIR = "no/such/dir/";
			login(ld, "admin", "123456");
			ld.shell.close();
		});
		assertEquals(List.of("用户名或密码错误!", "未知异常，请检查服务端,请检查客户端日志"), messages);
		assertFalse(success);
	}

	@Test
	public void rightPairSignsInAndHandsOnTheMenu() {
		assertTrue(run(ld -> login(ld, "admin", "123456")));
		// A successful sign-in stores the menu list under "#UAMMenu", where MenuConfig reads it.
		assertTrue(AFexcDataArea.getExcFct().gainData("#UAMMenu") instanceof List);
	}

	@Test
	public void cancelDoesNotSignIn() {
		assertFalse(run(ld -> {
			Ui.fill(ld.shell, "admin", "123456");
			Ui.click(ld.shell, "取消");
		}));
	}
}
