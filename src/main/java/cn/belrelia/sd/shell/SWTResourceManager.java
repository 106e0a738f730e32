/*
 * Hands out SWT colours, fonts and images from static maps keyed by their parameters, so each
 * distinct key builds its resource once and later calls get that same object. Each new resource is
 * made on Display.getCurrent(), the display of the calling thread.
 */
package cn.belrelia.sd.shell;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * 颜色、字体和图片资源，每个键只创建一次，以后重复使用
 */
public class SWTResourceManager {

	private static Map<String, Color> colorMap = new HashMap<String, Color>();
	private static Map<String, Font> fontMap = new HashMap<String, Font>();
	private static Map<String, Image> imageMap = new HashMap<String, Image>();

	/**
	 * System colours belong to the display, so they are not cached here.
	 */
	public static Color getColor(int systemColorID) {
		return Display.getCurrent().getSystemColor(systemColorID);
	}

	public static Color getColor(int r, int g, int b) {
		// The key joins the parts, so 10, 20, 30 is cached under "10,20,30".
		return colorMap.computeIfAbsent(r + "," + g + "," + b,
				key -> new Color(Display.getCurrent(), r, g, b));
	}

	public static Font getFont(String name, int height, int style) {
		return fontMap.computeIfAbsent(name + "|" + height + "|" + style,
				key -> new Font(Display.getCurrent(), name, height, style));
	}

	public static Image getImage(String path) {
		return imageMap.computeIfAbsent(path, key -> new Image(Display.getCurrent(), path));
	}
}
