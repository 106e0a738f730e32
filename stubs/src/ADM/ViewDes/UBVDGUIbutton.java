// Stand-in for the view-description platform's button description, which can't be had.
package ADM.ViewDes;

public class UBVDGUIbutton extends UBVDGUI {

	private String DWL;

	public UBVDGUIbutton(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setDWL(String DWL) {
		this.DWL = DWL;
	}
}
