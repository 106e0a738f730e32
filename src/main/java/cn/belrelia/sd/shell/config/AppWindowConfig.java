/*
 * A bean that holds one application window's layout. It keeps the title, images and pixel sizes,
 * the AppStyle, the home-page panel and the top menus and helper tools. The int fields stay 0 and
 * the object fields stay null until their setters run. MenuConfig.createTilePanelConfig fills
 * topMenus with one TilePanelConfig per menu group that has leaves. It leaves topMenus as it was
 * when no "#UAMMenu" data comes back.
 */
package cn.belrelia.sd.shell.config;

import java.util.List;

public class AppWindowConfig {

	private String title;
	private String winImage;
	private int logoHeight;
	private String logoImage;
	private int topMenuHeight;
	private int topMenuItemWidth;
	private int bottomHeight;
	private int sideBarWidth;
	private int tabHeight;
	/**
	 * 首页是菜单的一种。因此在这里定义
	 */
	private TilePanelConfig homePage;
	private AppStyle style;
	/**
	 * One entry per menu group, in root-then-group order, each carrying its tiles and grid
	 * settings.
	 */
	private List<TilePanelConfig> topMenus;
	private List<AssitantToolItem> assitantTools;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getWinImage() {
		return winImage;
	}

	public void setWinImage(String winImage) {
		this.winImage = winImage;
	}

	public int getLogoHeight() {
		return logoHeight;
	}

	public void setLogoHeight(int logoHeight) {
		this.logoHeight = logoHeight;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public void setLogoImage(String logoImage) {
		this.logoImage = logoImage;
	}

	public int getTopMenuHeight() {
		return topMenuHeight;
	}

	public void setTopMenuHeight(int topMenuHeight) {
		this.topMenuHeight = topMenuHeight;
	}

	public int getTopMenuItemWidth() {
		return topMenuItemWidth;
	}

	public void setTopMenuItemWidth(int topMenuItemWidth) {
		this.topMenuItemWidth = topMenuItemWidth;
	}

	public int getBottomHeight() {
		return bottomHeight;
	}

	public void setBottomHeight(int bottomHeight) {
		this.bottomHeight = bottomHeight;
	}

	public int getSideBarWidth() {
		return sideBarWidth;
	}

	public void setSideBarWidth(int sideBarWidth) {
		this.sideBarWidth = sideBarWidth;
	}

	public TilePanelConfig getHomePage() {
		return homePage;
	}

	public void setHomePage(TilePanelConfig homePage) {
		this.homePage = homePage;
	}

	public AppStyle getStyle() {
		return style;
	}

	public void setStyle(AppStyle style) {
		this.style = style;
	}

	public int getTabHeight() {
		return tabHeight;
	}

	public void setTabHeight(int tabHeight) {
		this.tabHeight = tabHeight;
	}

	public List<TilePanelConfig> getTopMenus() {
		return topMenus;
	}

	/**
	 * The list is kept as the same reference that is passed in. A caller that changes it
	 * afterwards changes this config too.
	 */
	public void setTopMenus(List<TilePanelConfig> topMenus) {
		this.topMenus = topMenus;
	}

	public List<AssitantToolItem> getAssitantTools() {
		return assitantTools;
	}

	public void setAssitantTools(List<AssitantToolItem> assitantTools) {
		this.assitantTools = assitantTools;
	}
}
