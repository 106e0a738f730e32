// Stand-in for the view-description platform's description tree node, which can't be had.
package ADM.ViewDes;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the view description tree; a node made with a parent joins its children.
 */
public class UBVDCtl {

	private String text;
	private String type;
	private String useCode;
	private UBWDGridData gd;
	private List<UBVDCtl> children = new ArrayList<UBVDCtl>();

	public UBVDCtl(UBVDCtl parent, String text, String type) {
		this.text = text;
		this.type = type;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUseCode(String useCode) {
		this.useCode = useCode;
	}

	public void setGd(UBWDGridData gd) {
		this.gd = gd;
	}

	public List<UBVDCtl> getChildren() {
		return children;
	}
}
