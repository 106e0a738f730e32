/*
 * Public string fields that hold one window's look: background and logo images, colours for the
 * top menu, side bar, bottom bar, home page, tabs and user-name area, plus fonts; no logic, so any
 * field left unset stays null.
 */
package cn.belrelia.sd.shell.config;

public class AppStyle {

	/**主窗口背景图片**/
	public String winBgImage;
	/**logo图片**/
	public String logoImage;
	/**主窗口背景**/
	public String winBG;
	/** ================== 菜单方案:定制中央应用颜色 ============== 背景 **/
	public String topMenuBarBG;
	/** 选中时的背景色**/
	public String topMenuSelectionBg;
	/**选中时的前景色**/
	public String topMenuSelectionFg;
	/**一级菜单进入时背景色**/
	public String topMenuEnterBG;
	/**默认前景色**/
	public String topMenuDefaultFg;
	/**默认背景色**/
	public String topMenuDefaultBg;
	/**侧边工具栏背景**/
	public String sideToolBarBG;
	/**底部工具栏背景**/
	public String bottomBarBG;
	/**====================主页区域============================**/
	/**首页背景**/
	public String homePageBG;
	/**=================顶部菜单字体===================**/
	public String topMenuFont;
	
	/**
	 * The tab fields have no comments of their own; the selection pair sets the background and
	 * foreground of the selected tab.
	 */
	public String tabFolderBg;
	
	public String tabFont;
	
	public String tabSelectionBG;
	public String tabSelectionFG;
	/**用户名称区域*/
	public String uidBG;
	/**顶部工具栏按钮文字**/
	public String topToolBarFont;
}
