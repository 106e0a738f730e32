// Stand-in for the view-description platform's switch container description, which can't be had.
package ADM.ViewDes;

public class UBVDCPSsw extends UBVDCtl {

	public UBVDCPSsw(UBVDCtl parent, String text, String type) {
		super(parent, text, type);
	}
}
