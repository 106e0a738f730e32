// Stand-in for the view-description platform's widget description, which can't be had.
package ADM.ViewDes;

public class UBVDGUI extends UBVDCtl {

	private boolean editable;
	private String[] LSNs = new String[2];

	public UBVDGUI(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String[] getLSNs() {
		return LSNs;
	}
}
