// Stand-in for the sign-in client's menu group, which can't be had; read from stubs/uam/menu.xml.
package cn.sgi.menu;

import java.util.List;

public class MenuGroup {

	private String name;
	private String ann;
	private List<MenuNode> leaves;

	public String getName() {
		return name;
	}

	public String getAnn() {
		return ann;
	}

	public List<MenuNode> gainAllLeaf() {
		return leaves;
	}
}
