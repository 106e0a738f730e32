/*
 * Exposes one assistant tool's id, label, tool tip and image path through getters only, since the
 * class has no setters.
 */
package cn.belrelia.sd.shell.config;

/**
 * 辅助工具栏的一项，从config.xml读取
 */
public class AssitantToolItem {

	private String uid;
	private String text;
	private String toolTip;
	private String imagePath;

	public String getUid() {
		return uid;
	}

	public String getText() {
		return text;
	}

	public String getToolTip() {
		return toolTip;
	}

	public String getImagePath() {
		return imagePath;
	}
}
