/*
 * Runs the DsManage3 and DsManage4 programs through their main methods. A queued callback records
 * the window title and label texts, adds a root element to PECommMethod's changed-root list and
 * closes the window. Each test then checks the title, that a given label was shown, and that
 * closing called setSlt(true) once on that root.
 */
package cn.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ADM.Public.PECommMethod;
import ADM.po.PMTreeElement_B;

import cn.belrelia.sd.shell.Ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class DsManageTest {

	/**
	 * Lets each main be passed as a lambda while still throwing checked exceptions.
	 */
	interface Main {
		void run() throws Exception;
	}

	/**
	 * Runs a program's main; once its window is up, records the title and the screen, gives it
	 * a changed root and closes it as a user does.
	 */
	private void closeWithChangedRoot(Main main, String title, String node) throws Exception {
		Display display = Display.getDefault();
		List<String> seen = new ArrayList<String>();
		List<Boolean> selected = new ArrayList<Boolean>();
		// Overriding setSlt records every call, so the test sees what closing does to changed
		// roots.
		PMTreeElement_B root = new PMTreeElement_B() {
			public void setSlt(boolean slt) {
				selected.add(slt);
			}
		};
		display.asyncExec(() -> {
			// The program's window is the display's first shell.
			Shell shell = display.getShells()[0];
			seen.add(shell.getText());
			for (Label label : Ui.find(shell, Label.class)) {
				seen.add(label.getText().trim());
			}
			PECommMethod.gainChangedRoot().add(root);
			shell.close();
		});
		try {
			main.run();
		} finally {
			// The changed-root list is shared, so it is emptied even when main throws, keeping
			// this root out of the next test.
			PECommMethod.gainChangedRoot().clear();
		}
		assertEquals(title, seen.get(0));
		assertTrue(seen.contains(node));
		assertEquals(List.of(true), selected);
	}

	@Test
	public void dsManage3ShowsUid520AndMarksChangedRootsOnClose() throws Exception {
		closeWithChangedRoot(() -> DsManage3.main(new String[0]), "DSD编辑窗口", "代码表");
	}

	@Test
	public void dsManage4ShowsUid2101AndMarksChangedRootsOnClose() throws Exception {
		closeWithChangedRoot(() -> DsManage4.main(new String[0]), "DSD工作空间", "控件描述");
	}
}
