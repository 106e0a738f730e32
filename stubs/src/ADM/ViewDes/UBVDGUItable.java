// Stand-in for the view-description platform's table description, which can't be had.
package ADM.ViewDes;

import ADM.po.AFBindingData;

public class UBVDGUItable extends UBVDGUI {

	private AFBindingData BD;
	private String containClz;
	private String styleName;

	public UBVDGUItable(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setBD(AFBindingData BD) {
		this.BD = BD;
	}

	public void setContainClz(String containClz) {
		this.containClz = containClz;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	public String[] getActiveLisen() {
		return getLSNs();
	}
}
