package cn.belrelia.sd.shell;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Test helpers: running the event loop, finding widgets and acting on them as a user does.
 */
public class Ui {

	/** Runs the event loop until done holds, failing after ten seconds. */
	public static void waitFor(BooleanSupplier done) {
		Display display = Display.getDefault();
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Sleep only when no event was waiting, so queued work runs without delay.
			if (!display.readAndDispatch()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	/** Every control of the given type under root, in creation order. */
	public static <T> List<T> find(Composite root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Depth first: a child comes before its own children, then its later siblings.
		for (Control child : root.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite) {
				// A matching Composite is both added and searched.
				found.addAll(find((Composite) child, type));
			}
		}
		return found;
	}

	/** The open sign-in dialog: the one shell that has a parent. */
	public static Shell dialog() {
		// The main shell has no parent; a hidden dialog is skipped.
		for (Shell shell : Display.getDefault().getShells()) {
			if (shell.getParent() != null && shell.isVisible()) {
				return shell;
			}
		}
		throw new AssertionError("no dialog");
	}

	/** Types the name and password into the dialog's two fields. */
	public static Text fill(Shell dialog, String name, String password) {
		// Relies on the dialog's first two text fields being the name and then the password.
		List<Text> texts = find(dialog, Text.class);
		texts.get(0).setText(name);
		texts.get(1).setText(password);
		// Returns the password field, so Enter can be sent to it.
		return texts.get(1);
	}

	/** Clicks the button with the given text. */
	public static void click(Composite root, String text) {
		for (Button button : find(root, Button.class)) {
			if (text.equals(button.getText())) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** Sends a mouse event at x, y, or Enter for a key press. */
	public static void send(Control control, int type, int x, int y) {
		Event e = new Event();
		// Left button, for handlers that check which button was pressed.
		e.button = 1;
		e.x = x;
		e.y = y;
		// Key events carry Enter; other event types carry keyCode 0.
		e.keyCode = type == SWT.KeyDown ? SWT.CR : 0;
		control.notifyListeners(type, e);
	}
}
