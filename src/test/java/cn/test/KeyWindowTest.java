package cn.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.junit.Test;

public class KeyWindowTest {

	private final keyWindow kw = new keyWindow();

	/** Presses Enter on whatever has the focus, as the keyboard does. */
	private void pressEnter() {
		for (int type : new int[] {SWT.KeyDown, SWT.KeyUp}) {
			Event e = new Event();
			e.type = type;
			e.keyCode = SWT.CR;
			e.character = '\r';
			// Posted as real key events so they reach the modal box, which has the focus.
			kw.display.post(e);
		}
	}

	@Test
	public void enterOpensTheBoxAndAddsNoLine() {
		kw.shell.open();
		kw.sendText.setText("hi");
		boolean[] returned = new boolean[1];
		int[] boxOpenAt = new int[1];
		// The box blocks the key handler until it is answered; answer it with Enter until it has.
		Runnable answer = new Runnable() {
			public void run() {
				if (!returned[0]) {
					boxOpenAt[0]++;
					pressEnter();
					// Retries every 300 ms until the handler returns, since the box may open
					// later.
					kw.display.timerExec(300, this);
				}
			}
		};
		kw.display.timerExec(300, answer);
		Event key = new Event();
		key.keyCode = SWT.CR;
		key.doit = true;
		kw.sendText.notifyListeners(SWT.KeyDown, key);
		// Set after the handler returns, which stops the retries.
		returned[0] = true;
		assertTrue(boxOpenAt[0] > 0);
		// Since doit is false, the Enter is consumed and no new line is typed.
		assertFalse(key.doit);
		assertEquals("hi", kw.sendText.getText());
		assertEquals("交谈", kw.shell.getText());
	}

	@Test
	public void newMessagesGoAboveEarlierOnes() {
		kw.addString("first");
		kw.addString("second");
		assertEquals("second\nfirst\n", kw.mesText.getText());
	}
}
