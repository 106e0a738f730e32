// Stand-in for the sign-in client's menu root, which can't be had; read from stubs/uam/menu.xml.
package cn.sgi.menu;

import java.util.List;

public class MenuRoot {

	private List<MenuGroup> children;

	public List<MenuGroup> gainChildren() {
		return children;
	}
}
