// Stand-in for the view-description platform's application information, which can't be had.
package AF.po;

public class AFAppInfo {

	public static final AFAppInfo Info = new AFAppInfo();

	private final AFUserInfo user = new AFUserInfo();

	public AFUserInfo getUser() {
		return user;
	}
}
