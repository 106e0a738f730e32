/*
 * Starts the whole application through AppWindow.main and drives it from queued UI callbacks. The
 * first callback checks the sign-in dialog's parent title and background size, then presses Enter
 * with a valid name and password. A nested callback reads the top-menu labels of the main window
 * and closes it.
 */
package cn.belrelia.sd.shell;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class AppWindowTest {

	@Test
	public void startsOnThePlaceholderAndEnterSignsIn() {
		Display display = Display.getDefault();
		List<Object> seen = new ArrayList<Object>();
		// The queued code runs only once main's event loop is processing events.
		display.asyncExec(() -> {
			Shell dialog = Ui.dialog();
			seen.add(((Shell) dialog.getParent()).getText());
			Rectangle image = dialog.getBackgroundImage().getBounds();
			seen.add(image.width + "x" + image.height);
			Ui.send(Ui.fill(dialog, "admin", "123456"), SWT.KeyDown, 0, 0);
			// Queued behind the sign-in, so the main window has been built when it runs.
			display.asyncExec(() -> {
				Shell main = display.getShells()[0];
				for (CLabel label : Ui.find(main, MainPanel.class).get(0).getTopMenuItems()) {
					seen.add(label.getText());
				}
				// Closing the main shell ends main so the assertion can run.
				main.close();
			});
		});
		AppWindow.main(new String[0]);
		assertEquals(List.of("综合业务平台", "900x400", "业务办理", "系统管理"), seen);
	}
}
