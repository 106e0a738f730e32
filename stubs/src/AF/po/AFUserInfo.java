// Stand-in for the view-description platform's user information, which can't be had.
package AF.po;

public class AFUserInfo {

	private String id;

	public void setID(String id) {
		this.id = id;
	}
}
