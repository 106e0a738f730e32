// Stand-in for the view-description platform's screen generator, which can't be had. It shows the
// description tree as one label per node; the real generator builds the described widgets.
package UB.pubEPL;

import ADM.ViewDes.UBVDCtl;
import ADM.ViewDes.UBVDUCV;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class UBCG {

	public static class VPPrePrsor {

		/**
		 * The plain screen below needs nothing prepared.
		 */
		public static void preProcess(UBVDUCV ucv) {
		}
	}

	public static class VPPrsor {

		public static void getScreen(Composite parent, UBVDUCV ucv) {
			Composite screen = new Composite(parent, SWT.NONE);
			screen.setLayout(new GridLayout());
			addLabels(screen, ucv, "");
			parent.layout();
		}

		private static void addLabels(Composite screen, UBVDCtl node, String indent) {
			new Label(screen, SWT.NONE).setText(indent + node.getText());
			if (node.getChildren() != null) {
				for (UBVDCtl child : node.getChildren()) {
					addLabels(screen, child, indent + "    ");
				}
			}
		}
	}
}
