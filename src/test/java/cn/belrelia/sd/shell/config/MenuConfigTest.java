/*
 * Checks how MenuConfig turns the menu list stored at sign-in into top-menu panels. It tests tile
 * settings taken from item expressions, column counts taken from item counts, and key=value
 * expressions that change only the keys they name and fall back on unreadable values.
 */
package cn.belrelia.sd.shell.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import AF.pub.AFexcDataArea;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import uam.client.util.UAPLogin;

public class MenuConfigTest {

	@Test
	public void signInMenuBecomesTopMenus() {
		// A real sign-in stores "#UAMMenu", which createTilePanelConfig reads.
		assertTrue(UAPLogin.login("admin", "123456"));
		AppWindowConfig config = new AppWindowConfig();
		MenuConfig.createTilePanelConfig(config);
		List<TilePanelConfig> menus = config.getTopMenus();
		assertEquals(2, menus.size());

		// No title expression: the defaults, then 4 items give 4 columns spaced 15.
		TilePanelConfig business = menus.get(0);
		assertEquals("业务办理", business.getName());
		assertEquals(250, business.getItemWidth());
		assertEquals(0, business.getScrollType());
		assertEquals(4, business.getNumColumns());
		assertEquals(15, business.getSpacing());
		// A tile with no expression keeps an empty url and a span of 1.
		TileConfig plain = business.getItems().get(0);
		assertEquals("客户信息", plain.getName());
		assertEquals("csp#UID101", plain.getUid());
		assertEquals("217,82,43", plain.getBackground());
		assertEquals("", plain.getUrl());
		assertEquals(1, plain.gethSpan());
		TileConfig wide = business.getItems().get(1);
		assertEquals(2, wide.gethSpan());
		assertEquals("0,120,215", wide.getBackground());
		assertEquals("http://localhost/help", business.getItems().get(2).getUrl());

		// The column rule overrides the expression's numColumns=3 and spacing=10.
		TilePanelConfig system = menus.get(1);
		assertEquals(200, system.getItemWidth());
		assertEquals(2, system.getScrollType());
		assertEquals(2, system.getNumColumns());
		assertEquals(15, system.getSpacing());
	}

	@Test
	public void noMenuKeepsTheTopMenusThere() {
		// With no stored menu, the builder leaves the list that was already set in place.
		AFexcDataArea.getExcFct().putData("#UAMMenu", null);
		AppWindowConfig config = new AppWindowConfig();
		List<TilePanelConfig> menus = new ArrayList<TilePanelConfig>();
		config.setTopMenus(menus);
		MenuConfig.createTilePanelConfig(config);
		assertSame(menus, config.getTopMenus());
	}

	@Test
	public void columnsFollowTheItemCount() {
		TilePanelConfig title = new TilePanelConfig();
		// Worked cases: 5 items on a fresh panel give 3 columns and spacing 15, and 7 items with
		// spacing 9 already set give 4 columns and keep the 9.
		MenuConfig.calculateColumns(5, title);
		assertEquals(3, title.getNumColumns());
		assertEquals(15, title.getSpacing());
		title.setSpacing(9);
		MenuConfig.calculateColumns(7, title);
		assertEquals(4, title.getNumColumns());
		assertEquals(9, title.getSpacing());
	}

	@Test
	public void expressionsChangeOnlyTheKeysTheyNameAndBadNumbersFallBack() {
		TilePanelConfig title = new TilePanelConfig();
		// After these two calls the width is the default 250, the unreadable spacing falls back to
		// 5, and only itemHeight takes a given value, 99.
		MenuConfig.doTitleExpression("", title);
		MenuConfig.doTitleExpression("spacing=x;itemHeight=99", title);
		assertEquals(99, title.getItemHeight());
		assertEquals(250, title.getItemWidth());
		assertEquals(5, title.getSpacing());
		// The later, empty spacing wins and falls back to 5, undoing the 7.
		MenuConfig.doTitleExpression("spacing=7;spacing=", title);
		assertEquals(5, title.getSpacing());

		TileConfig item = new TileConfig();
		MenuConfig.doItemExpression(item, "url=a");
		// For item expressions an empty url keeps the earlier "a", while hSpan 3 is applied.
		MenuConfig.doItemExpression(item, "url=;hSpan=3");
		assertEquals("a", item.getUrl());
		assertEquals(3, item.gethSpan());
		// Only the first '=' splits key from value, so the url keeps its own '='. An empty image
		// is stored as an empty string, unlike the empty url above.
		MenuConfig.doItemExpression(item, "url=http://localhost/find?q=1;image=");
		assertEquals("http://localhost/find?q=1", item.getUrl());
		assertEquals("", item.getImage());
	}
}
