// Stand-in for the view-description platform's editable tree element, which can't be had.
package ADM.po;

import sgi.basePi.ABTreeRoot_I;

public class PMTreeElement_B implements ABTreeRoot_I {

	private boolean slt;

	public void setSlt(boolean slt) {
		this.slt = slt;
	}
}
