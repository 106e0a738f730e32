// Stand-in for the view-description platform's tree description, which can't be had.
package ADM.ViewDes;

public class UBVDGUItree extends UBVDGUI {

	private String treeTypeSC;
	private int AEL;
	private Object indata;
	private UBDragDes dragDes;

	public UBVDGUItree(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}

	public void setTreeTypeSC(String treeTypeSC) {
		this.treeTypeSC = treeTypeSC;
	}

	public void setAEL(int AEL) {
		this.AEL = AEL;
	}

	public void setIndata(Object indata) {
		this.indata = indata;
	}

	public void setDragDes(UBDragDes dragDes) {
		this.dragDes = dragDes;
	}
}
