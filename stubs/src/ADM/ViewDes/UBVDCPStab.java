// Stand-in for the view-description platform's tab container description, which can't be had.
package ADM.ViewDes;

public class UBVDCPStab extends UBVDCtl {

	private String sltHnd;

	public UBVDCPStab(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setSltHnd(String sltHnd) {
		this.sltHnd = sltHnd;
	}
}
