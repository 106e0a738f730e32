// Stand-in for the view-description platform's sash container description, which can't be had.
package ADM.ViewDes;

public class UBVDCPSsash extends UBVDCtl {

	private boolean horV;
	private int[] proportion;

	public UBVDCPSsash(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setHorV(boolean horV) {
		this.horV = horV;
	}

	public void setProportion(int[] proportion) {
		this.proportion = proportion;
	}
}
