/*
 * Checks ResourceHelper's readers. Colours come from "r,g,b" strings and are cached per string,
 * and a blank string gives null. Fonts come from "name,height", with the system font when there is
 * no height. Images load from files, giving null when missing or empty. readConfig returns the
 * settings in config.xml.
 */
package cn.belrelia.sd.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.belrelia.sd.shell.config.AppWindowConfig;
import cn.belrelia.sd.shell.config.AssitantToolItem;

import java.util.stream.Collectors;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

public class ResourceHelperTest {

	private final Display display = Display.getDefault();

	@Test
	public void colourIsReadAsRgbAndBlankGivesNone() {
		Color color = ResourceHelper.getColor("10,20,30");
		assertEquals(10, color.getRed());
		assertEquals(20, color.getGreen());
		assertEquals(30, color.getBlue());
		// The same string returns the same Color object, so the colour is cached.
		assertSame(color, ResourceHelper.getColor("10,20,30"));
		assertNull(ResourceHelper.getColor(" "));
	}

	@Test
	public void fontIsReadAsNameAndHeightElseTheSystemFont() {
		assertEquals(17, ResourceHelper.getFont("Sans,17").getFontData()[0].getHeight());
		assertSame(display.getSystemFont(), ResourceHelper.getFont("Sans"));
	}

	@Test
	public void imagesComeFromTheirFilesAndMissingOnesGiveNone() {
		// The login image comes back at its file's own width of 900.
		assertEquals(900, ResourceHelper.getLoginImage("login.png").getBounds().width);
		// A path to a missing file gives null rather than an exception.
		assertNull(ResourceHelper.getImage("./HHrss/image/csp/none.png"));
		assertNull(ResourceHelper.getTileImage(""));
	}

	@Test
	public void configIsReadFromConfigXml() {
		AppWindowConfig config = (AppWindowConfig) ResourceHelper.readConfig();
		assertEquals("综合业务平台", config.getTitle());
		assertEquals(28, config.getTabHeight());
		// Colours stay as "r,g,b" strings in the config and are turned into Colors only when asked
		// for.
		assertEquals("0,120,215", config.getStyle().topMenuSelectionBg);
		// The tool texts come back in the order config.xml lists them.
		assertEquals("通知,便签", config.getAssitantTools().stream().map(AssitantToolItem::getText)
				.collect(Collectors.joining(",")));
	}
}
