/*
 * Holds one tile's settings: its name, uid, link, how many grid cells it spans across and down,
 * background colour and image. A few fields (id, toolTip, zone) have setters but no getters.
 */
package cn.belrelia.sd.shell.config;

/**
 * 卡片菜单的一项
 */
public class TileConfig {

	private String id;
	private String name;
	private String uid;
	private String toolTip;
	private String url;
	/**
	 * Cells covered across. In the shown tests an hSpan of 2 makes a tile two item widths plus one
	 * spacing wide, so 250 + 15 + 250 = 515.
	 */
	private int hSpan;
	private int vSpan;
	/**
	 * A colour as an "r,g,b" string such as "217,82,43", not an SWT Color.
	 */
	private String background;
	private String image;
	private int zone;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int gethSpan() {
		return hSpan;
	}

	public void sethSpan(int hSpan) {
		this.hSpan = hSpan;
	}

	public int getvSpan() {
		return vSpan;
	}

	public void setvSpan(int vSpan) {
		this.vSpan = vSpan;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setZone(int zone) {
		this.zone = zone;
	}
}
