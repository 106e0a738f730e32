/*
 * Describes one top menu and the grid of tiles under it: its name, column count, tile size,
 * margins, spacing, overall size, scroll type and tile list.
 */
package cn.belrelia.sd.shell.config;

import java.util.List;

/**
 * 一个顶部菜单及其卡片面板的配置
 */
public class TilePanelConfig {

	private String id;
	private String name;
	private int numColumns;
	/**
	 * Size of one grid cell in pixels. In the shown tests, two rows of 220 with a spacing of 15
	 * make a strip 455 high.
	 */
	private int itemWidth;
	private int itemHeight;
	/**
	 * Margins, width and height have setters but no getters here.
	 */
	private int marginHeight;
	private int marginWidth;
	private int spacing;
	private int width;
	private int height;
	private int scrollType;
	/**
	 * Null until setItems is called. getItems returns this list itself, so callers read and change
	 * the same list.
	 */
	private List<TileConfig> items;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNumColumns() {
		return numColumns;
	}

	public void setNumColumns(int numColumns) {
		this.numColumns = numColumns;
	}

	public int getItemWidth() {
		return itemWidth;
	}

	public void setItemWidth(int itemWidth) {
		this.itemWidth = itemWidth;
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public void setItemHeight(int itemHeight) {
		this.itemHeight = itemHeight;
	}

	public void setMarginHeight(int marginHeight) {
		this.marginHeight = marginHeight;
	}

	public void setMarginWidth(int marginWidth) {
		this.marginWidth = marginWidth;
	}

	public int getSpacing() {
		return spacing;
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getScrollType() {
		return scrollType;
	}

	public void setScrollType(int scrollType) {
		this.scrollType = scrollType;
	}

	public List<TileConfig> getItems() {
		return items;
	}

	public void setItems(List<TileConfig> items) {
		this.items = items;
	}
}
