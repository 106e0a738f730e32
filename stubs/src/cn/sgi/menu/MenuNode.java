// Stand-in for the sign-in client's menu node, which can't be had; read from stubs/uam/menu.xml.
package cn.sgi.menu;

public class MenuNode {

	private String SC;
	private String name;
	private String URL;
	private String text;
	private String ann;

	public String getSC() {
		return SC;
	}

	public String getName() {
		return name;
	}

	public String getURL() {
		return URL;
	}

	public String getText() {
		return text;
	}

	public String getAnn() {
		return ann;
	}
}
