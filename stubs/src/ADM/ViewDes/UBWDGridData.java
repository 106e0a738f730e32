// Stand-in for the view-description platform's grid layout data description, which can't be had.
package ADM.ViewDes;

public class UBWDGridData {

	private int hSpan;
	private int vSpan;
	private int hIndent;
	private int hAlg;
	private int wHint;

	public void setHSpan(int hSpan) {
		this.hSpan = hSpan;
	}

	public void setVSpan(int vSpan) {
		this.vSpan = vSpan;
	}

	public void setHIndent(int hIndent) {
		this.hIndent = hIndent;
	}

	public void setHAlg(int hAlg) {
		this.hAlg = hAlg;
	}

	public void setWHint(int wHint) {
		this.wHint = wHint;
	}
}
