// Stand-in for the view-description platform's window view description, which can't be had.
package ADM.ViewDes;

public class UBVDWV extends UBVDCtl {

	private UBWDLayout layout;
	private UBWindowAtt winAtt;
	private boolean scroll;
	private UBTitleDes title;

	public UBVDWV(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setLayout(UBWDLayout layout) {
		this.layout = layout;
	}

	public void setWinAtt(UBWindowAtt winAtt) {
		this.winAtt = winAtt;
	}

	public void setScroll(boolean scroll) {
		this.scroll = scroll;
	}

	public void setTitle(UBTitleDes title) {
		this.title = title;
	}
}
