// Stand-in for the view-description platform's view (UCV) description, the root of a description tree, which can't be had.
package ADM.ViewDes;

public class UBVDUCV extends UBVDWV {

	private String initPrs;
	private String id;
	private String sysCode;
	private String author;

	public UBVDUCV(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setInitPrs(String initPrs) {
		this.initPrs = initPrs;
	}

	public void setID(String id) {
		this.id = id;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
