/*
 * Static helpers turning configuration strings into SWT colours, fonts and images through
 * SWTResourceManager, and loading the application config from an XML file with XStream. Colours
 * are written "r,g,b" and fonts "name,height"; file paths are relative to the working directory.
 */
package cn.belrelia.sd.shell;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * 从本地资源文件里取出资源
 */
public class ResourceHelper {

    /**
     * Path prefixes used by getTileImage and getLoginImage; they are not final, so other code can
     * point them elsewhere.
     */
    public static String TILE_IMAGE_PATH = "./HHrss/image/csp/";//图片路径前缀
	public static String LOGIN_IMAGE_PATH = "./HHrss/image/csp/";//图片路径前缀
    public static final String APP_CONFIG_FILE_NAME = "./config.xml";

    /**
     * White in the "r,g,b" form that getColor parses.
     */
    public static final String COLOR_WHITE = "255,255,255";

    /**
     * Blank input gives null. Otherwise the string is split on commas and the first three parts
     * are parsed, so "255,255,255" gives white; fewer than three parts or a part with spaces or
     * letters throws.
     */
    public static Color getColor(String rgb) {
        if (rgb == null || rgb.trim().equals("")) {
            return null;
        }
        int r = 0, g = 0, b = 0;
        String[] strs = rgb.split(STR_SPLIT);
        r = Integer.parseInt(strs[0]);
        g = Integer.parseInt(strs[1]);
        b = Integer.parseInt(strs[2]);
        return SWTResourceManager.getColor(r, g, b);
    }

    /**
     * Blank input or input without a comma falls back to the current display's system font, so
     * this must run on the UI thread. "Arial,12" gives Arial at height 12 in normal style; further
     * parts are ignored.
     */
    public static Font getFont(String font) {
        if (font == null || font.trim().equals("") || !font.contains(STR_SPLIT)) {
            return Display.getCurrent().getSystemFont();
        }
        String[] strs = font.split(STR_SPLIT);
        String name = strs[0];
        int height = Integer.parseInt(strs[1]);
        return SWTResourceManager.getFont(name, height, SWT.NORMAL);
    }

    /**
     * Takes the path as given; a blank name or a missing file gives null, and the absolute path is
     * passed on to SWTResourceManager.
     */
    public static Image getImage(String imageName) {
        if (imageName == null || imageName.trim().equals("")) {
            return null;
        }
        File file = new File(imageName);

        if (!file.exists()) {
            return null;
        }
        return SWTResourceManager.getImage(file.getAbsolutePath());
    }
    
    public static Image getLoginImage(String imageName) {
    	if (imageName == null || imageName.trim().equals("")) {
    		return null;
    	}
    	
    	File file = new File(LOGIN_IMAGE_PATH+imageName);
    	
    	if (!file.exists()) {
    		return null;
    	}
    	return SWTResourceManager.getImage(file.getAbsolutePath());
    }
    
    public static Image getTileImage(String imageName) {
    	if (imageName == null || imageName.trim().equals("")) {
    		return null;
    	}
    	
    	File file = new File(TILE_IMAGE_PATH+imageName);
    	
    	if (!file.exists()) {
    		return null;
    	}
    	return SWTResourceManager.getImage(file.getAbsolutePath());
    }

    /**
     * Returns null when the file is missing or unreadable; the error is only printed. The stream
     * is closed either way.
     */
    public static Object readConfig() {
        // Stays null if opening or parsing fails, which callers receive as the result.
        Object obj = null;
        try (FileInputStream fis = new FileInputStream(APP_CONFIG_FILE_NAME)) {
            XStream xs = new XStream();
            obj = xs.fromXML(fis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    private static final String STR_SPLIT = ",";
}
