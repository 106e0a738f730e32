// Stand-in for the view-description platform's drag and drop description, which can't be had.
package ADM.ViewDes;

public class UBDragDes {

	private boolean[] source = new boolean[3];
	private boolean[] target = new boolean[3];
	private char dropType;

	public boolean[] getSource() {
		return source;
	}

	public boolean[] getTarget() {
		return target;
	}

	public void setDropType(char dropType) {
		this.dropType = dropType;
	}
}
