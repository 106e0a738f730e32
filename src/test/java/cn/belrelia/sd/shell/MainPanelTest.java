/*
 * Signs in once through AppWindow, then inspects and drives the MainPanel it builds. The tests
 * cover top-menu labels and colours, tile layout and background images, dragging the tile strip,
 * switching menus, opening and closing views in the workspace tab folder, and the assistant side
 * bar. Widgets are looked up once after sign-in and shared, so every test acts on the same window
 * and must leave it with only the home tab. homeShown waits before each test for the strip to
 * settle at x 0.
 */
package cn.belrelia.sd.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import AF.rf.AFrfObjCache;

import cn.belrelia.sd.shell.config.AppStyle;
import cn.belrelia.sd.shell.config.AppWindowConfig;
import cn.belrelia.sd.shell.config.MenuConfig;
import cn.belrelia.sd.shell.config.TilePanelConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.ToolBar;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sgiSEC.UBUCManager;

/**
 * The main window as AppWindow builds it after a user signs in with the button.
 */
public class MainPanelTest {

	/**
	 * Built once in signIn and shared by all tests, so tabs a test leaves open carry into the
	 * next.
	 */
	private static AppWindow window;
	private static MainPanel mp;
	private static CTabFolder workspace;
	private static CTabFolder assist;
	private static SashForm sash;
	private static AppStyle style;

	@BeforeClass
	public static void signIn() {
		window = new AppWindow();
		// Without this, open() would run the event loop until the window closed and signIn would
		// not return.
		window.setBlockOnOpen(false);
		// Queued before open(), so it runs while open() processes events and the sign-in dialog is
		// showing.
		Display.getDefault().asyncExec(() -> {
			Ui.fill(Ui.dialog(), "admin", "123456");
			Ui.click(Ui.dialog(), "登陆");
		});
		window.open();
		window.getShell().setSize(1400, 900);
		mp = Ui.find(window.getShell(), MainPanel.class).get(0);
		sash = Ui.find(mp, SashForm.class).get(0);
		// find walks children in order, so the workspace folder comes before the assistant folder.
		workspace = Ui.find(mp, CTabFolder.class).get(0);
		assist = Ui.find(mp, CTabFolder.class).get(1);
		style = AppWindow.APP_CONFIG.getStyle();
	}

	@Before
	public void homeShown() {
		// Menu switches and drags can leave the strip moving, so each test waits until the home
		// strip is back at x 0.
		Ui.waitFor(() -> strip().getLocation().x == 0);
	}

	private static TilePanelConfig menu(int i) {
		return AppWindow.APP_CONFIG.getTopMenus().get(i);
	}

	private static Composite strip() {
		// Tabs that are closed leave their content behind, hidden: look in the home tab only.
		Composite home = (Composite) workspace.getItem(0).getControl();
		return Ui.find(home, TilePanel.class).get(0).getScrollPanel();
	}

	private static Composite tile(int i) {
		return (Composite) strip().getChildren()[i];
	}

	private static void clickTile(int i) {
		// A press and release at one point count as a click. The drag test shows that movement in
		// between is taken as a drag instead.
		Ui.send(tile(i), SWT.MouseDown, 5, 5);
		Ui.send(tile(i), SWT.MouseUp, 5, 5);
	}

	private static List<String> labels(Control content) {
		return Ui.find((Composite) content, Label.class).stream().map(Label::getText)
				.map(String::trim).collect(Collectors.toList());
	}

	/** Opens tile i's view and waits until the stand-in has built it. */
	private static CTabItem openView(int i, String node) {
		clickTile(i);
		// The click selects the view's tab, whether it is new or reused.
		CTabItem item = workspace.getSelection();
		// The view fills in after the click, so this waits until a label with node appears.
		Ui.waitFor(() -> labels(item.getControl()).contains(node));
		return item;
	}

	private static RGB rgb(Image image) {
		ImageData data = image.getImageData();
		// Looks up the pixel at (1,1) through the palette, so a solid tile background yields its
		// fill colour.
		return data.palette.getRGB(data.getPixel(1, 1));
	}

	@Test
	public void menusShowOneLabelPerGroupWithTheFirstHighlighted() {
		List<CLabel> items = mp.getTopMenuItems();
		assertEquals(List.of("业务办理", "系统管理"),
				items.stream().map(CLabel::getText).collect(Collectors.toList()));
		assertEquals(ResourceHelper.getColor(style.topMenuSelectionBg), items.get(0).getBackground());
		assertEquals(ResourceHelper.getColor(style.topMenuDefaultBg), items.get(1).getBackground());
		assertEquals(" 业务办理 ", workspace.getItem(0).getText());
		assertEquals(4, strip().getChildren().length);
	}

	@Test
	public void tilesAreCentredSpannedAndColoured() {
		// 5 cells in 4 columns make 2 rows of 220 with 15 between them.
		Rectangle area = strip().getParent().getClientArea();
		// The strip height is two rows of 220 plus one spacing of 15, which is 455.
		assertEquals(455, strip().getSize().y);
		assertEquals((area.height - 455) / 2, strip().getLocation().y);
		// Four columns of 250 with three gaps of 15 make 1045, and the first tile is offset by
		// half of the width left over.
		assertEquals((area.width - (250 * 4 + 15 * 3)) / 2, tile(0).getLocation().x);
		// The second tile spans two columns: 250 + 15 + 250 = 515.
		assertEquals(250 * 2 + 15, tile(1).getSize().x);
		// The images are drawn from the tiles' "r,g,b" background settings.
		assertEquals(new RGB(217, 82, 43), rgb(tile(0).getBackgroundImage()));
		assertEquals(new RGB(0, 120, 215), rgb(tile(1).getBackgroundImage()));
	}

	@Test
	public void drawnTileImagesGoWithTheirTilesAndABlankColourStillDraws() {
		// A fresh config and its own shell keep this check off the shared window.
		AppWindowConfig config = new AppWindowConfig();
		MenuConfig.createTilePanelConfig(config);
		TilePanelConfig home = config.getTopMenus().get(0);
		// An empty background value on the second tile must still give it a drawn image.
		MenuConfig.doItemExpression(home.getItems().get(1), "background=");
		Shell shell = new Shell();
		TilePanel panel = new TilePanel(shell, home);
		Composite tiles = panel.getScrollPanel();
		Image first = ((Composite) tiles.getChildren()[0]).getBackgroundImage();
		// Scrolling with this uid replaces the tiles. Waiting for x 0 lets the move finish, and by
		// then the first tile's old image has been disposed.
		panel.scroll(new String[] {"csp#UID102"});
		Ui.waitFor(() -> tiles.getLocation().x == 0);
		assertTrue(first.isDisposed());
		Image blank = ((Composite) tiles.getChildren()[0]).getBackgroundImage();
		// Disposing the shell must also release the images of the tiles still shown, including the
		// blank-colour one.
		shell.dispose();
		assertTrue(blank.isDisposed());
	}

	@Test
	public void draggingTheStripMovesItAndItSnapsBackPastTheBounce() {
		int tabs = workspace.getItemCount();
		Ui.send(tile(0), SWT.MouseDown, 10, 10);
		// With the button down, moving from x 10 to 25 shifts the strip by the same 15 pixels.
		Ui.send(tile(0), SWT.MouseMove, 25, 10);
		assertEquals(15, strip().getLocation().x);
		Ui.send(tile(0), SWT.MouseMove, 40, 10);
		Ui.send(tile(0), SWT.MouseMove, 50, 10);
		// After a 40-pixel drag the release snaps the strip back to 0 and opens no tab, so a drag
		// is not treated as a click.
		Ui.send(tile(0), SWT.MouseUp, 50, 10);
		assertEquals(0, strip().getLocation().x);
		assertEquals(tabs, workspace.getItemCount());
	}

	@Test
	public void topMenuSwitchesHighlightsAndHovers() {
		List<CLabel> items = mp.getTopMenuItems();
		// Only MouseUp is sent, because a menu label switches on release.
		Ui.send(items.get(1), SWT.MouseUp, 1, 1);
		assertEquals(ResourceHelper.getColor(style.topMenuSelectionBg), items.get(1).getBackground());
		assertEquals(ResourceHelper.getColor(style.topMenuDefaultBg), items.get(0).getBackground());
		assertEquals(" 系统管理 ", workspace.getItem(0).getText());
		// scrollType 2 places the strip at once.
		Ui.waitFor(() -> strip().getLocation().y > 0);
		assertEquals(0, strip().getLocation().x);
		assertEquals(2, strip().getChildren().length);

		openView(0, "用户列表");
		// Choosing the already selected menu returns to the home tab but keeps the open view, so
		// two tabs remain.
		Ui.send(items.get(1), SWT.MouseUp, 1, 1);
		assertEquals(0, workspace.getSelectionIndex());
		assertEquals(2, workspace.getItemCount());

		// Hovering paints only the unselected label, and the selected one keeps its highlight.
		Ui.send(items.get(0), SWT.MouseEnter, 1, 1);
		Ui.send(items.get(1), SWT.MouseEnter, 1, 1);
		assertEquals(ResourceHelper.getColor(style.topMenuEnterBG), items.get(0).getBackground());
		assertEquals(ResourceHelper.getColor(style.topMenuSelectionBg), items.get(1).getBackground());
		// Leaving restores the default colour.
		Ui.send(items.get(0), SWT.MouseExit, 1, 1);
		assertEquals(ResourceHelper.getColor(style.topMenuDefaultBg), items.get(0).getBackground());

		Ui.send(items.get(0), SWT.MouseUp, 1, 1);
		assertEquals(" 业务办理 ", workspace.getItem(0).getText());
	}

	@Test
	public void tilesOpenTheirViewOnce() {
		CTabItem item = openView(0, "客户列表");
		// The tab text is the tile name with one space on each side.
		assertEquals(" 客户信息 ", item.getText());
		workspace.setSelection(0);
		// A second click on the same tile reselects the existing tab instead of opening another.
		clickTile(0);
		assertSame(item, workspace.getSelection());

		CTabItem help = openView(2, "帮助目录");
		// The help tile carries a url, and its view shows that url.
		assertTrue(labels(help.getControl()).contains("http://localhost/help"));

		int tabs = workspace.getItemCount();
		PrintStream out = System.out;
		// The fourth tile's uid has no view. The only sign of this is a line on standard output,
		// captured here, and no tab is added.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			clickTile(3);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("csp#UID104 not exist!"));
		assertEquals(tabs, workspace.getItemCount());
		// Closes the views so later tests start with only the home tab.
		mp.closeOpenedTabItem();
	}

	@Test
	public void closingATabForgetsTheViewAndClearsItsCache() throws Exception {
		CTabItem item = openView(0, "客户列表");
		// Seeds the view's object cache so the test can see the close clear it.
		Map<String, AFrfObjCache> cache = UBUCManager.getUBUCManager().getProcessor("csp#UID101")
				.getObjFcty().getObjCache();
		cache.put("customer", new AFrfObjCache());
		// The close button's position is not public, so reading the private closeRect gives the
		// point to click.
		Field closeRect = CTabItem.class.getDeclaredField("closeRect");
		closeRect.setAccessible(true);
		Rectangle close = (Rectangle) closeRect.get(item);
		// Press and release on the close area, as a user does, so the tab's close handling runs.
		Ui.send(workspace, SWT.MouseDown, close.x + 2, close.y + 2);
		Ui.send(workspace, SWT.MouseUp, close.x + 2, close.y + 2);
		assertTrue(item.isDisposed());
		assertTrue(cache.isEmpty());
		// Reopening gives a new tab, which shows the closed one was forgotten.
		assertNotSame(item, openView(0, "客户列表"));

		openView(1, "订单列表");
		// The home tab plus two views.
		assertEquals(3, workspace.getItemCount());
		// closeOpenedTabItem closes every view tab and keeps the home tab.
		mp.closeOpenedTabItem();
		assertEquals(1, workspace.getItemCount());
		assertEquals(" 业务办理 ", workspace.getItem(0).getText());
	}

	@Test
	public void assistantToolsToggleSwitchAndRememberTheSplit() {
		// The side bar sits beside the sash; the tab folders hold tool bars of their own.
		ToolItem[] tools = Ui.find(sash.getParent(), ToolBar.class).stream()
				.filter(bar -> bar.getParent() == sash.getParent()).findFirst().get().getItems();
		assertEquals("通知", tools[0].getText());
		assertEquals("便签", tools[1].getText());

		press(tools[0]);
		assertEquals("通知", assist.getItem(0).getText());
		assertEquals(1, assist.getItemCount());
		// Pressing a tool opens its tab in the assistant folder and gives the side pane a share of
		// the sash.
		assertTrue(sash.getWeights()[1] > 0);
		sash.setWeights(new int[] {3, 1});
		// With the weights at 3:1, pressing the same tool hides the pane by setting its weight to
		// 0, and pressing again restores the 3:1 split.
		press(tools[0]);
		assertEquals(0, sash.getWeights()[1]);
		press(tools[0]);
		assertEquals(3 * sash.getWeights()[1], sash.getWeights()[0]);

		// Another tool takes over the assistant tab and releases the first tool.
		press(tools[1]);
		assertEquals("便签", assist.getItem(0).getText());
		assertFalse(tools[0].getSelection());

		// Selecting a workspace tab closes the side pane and releases the pressed tool.
		Event select = new Event();
		select.item = workspace.getItem(0);
		workspace.notifyListeners(SWT.Selection, select);
		assertEquals(0, sash.getWeights()[1]);
		assertFalse(tools[1].getSelection());
	}

	private static void press(ToolItem tool) {
		// Flips the pressed state first, as a real press does, then fires the listener.
		tool.setSelection(!tool.getSelection());
		tool.notifyListeners(SWT.Selection, new Event());
	}
}
