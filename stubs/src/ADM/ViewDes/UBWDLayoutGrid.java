// Stand-in for the view-description platform's grid layout description, which can't be had.
package ADM.ViewDes;

public class UBWDLayoutGrid extends UBWDLayout {

	private int rowAmt;

	public void setRowAmt(int rowAmt) {
		this.rowAmt = rowAmt;
	}
}
