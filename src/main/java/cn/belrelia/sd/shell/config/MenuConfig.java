package cn.belrelia.sd.shell.config;

import AF.pub.AFexcDataArea;

import cn.sgi.menu.MenuGroup;
import cn.sgi.menu.MenuNode;
import cn.sgi.menu.MenuRoot;

import java.util.ArrayList;
import java.util.List;

public class MenuConfig {

	/**
	 * 数据提供。数据处理部分。
	 * 
	 * @param appConfig
	 */
	public static void createTilePanelConfig(AppWindowConfig appConfig) {
		// 处理出需要展现到图面上的数据。1.获取数据 2。处理出需要的格式。 3.展现到图面上
		// ==============获取数据内容==================================
		AFexcDataArea xda = AFexcDataArea.getExcFct();
		// MenuRoot - 一级菜单
		// MenuGroup - 二级菜单 （标题）
		// MenuNode  - 卡片菜单 （子项）
		List<MenuRoot> menu = (List<MenuRoot>) xda.gainData("#UAMMenu");
		// Nothing is set on appConfig when no "#UAMMenu" data is present, so any topMenus set
		// earlier are kept.
		if (menu == null) {
			return;
		}
		List<TilePanelConfig> topMenus = new ArrayList<TilePanelConfig>();
		//===============处理数据 ==========*******************
		for (int i = 0; i < menu.size(); i++) {
			//取项目级菜单
			MenuRoot root = menu.get(i);
			// Each MenuGroup under a MenuRoot becomes its own TilePanelConfig, so the resulting
			// list is flat and not grouped by root.
			List gpLst = root.gainChildren();
			for (int k = 0; k < gpLst.size(); k++) {
				//取模块子菜单
				MenuGroup gp = (MenuGroup) gpLst.get(k);
				//======处理标题=========**********************
				TilePanelConfig title = new TilePanelConfig();
				// The root index i is passed as the id, so every group under the same root gets
				// the same id.
				createTitle(title, gp, i);
				//======处理菜单=========**********************
				List nodes = gp.gainAllLeaf();
				// A group whose gainAllLeaf() returns null is left out of topMenus entirely.
				if (nodes != null) {
					int num = nodes.size();
					// This runs after createTitle, so the column count and spacing it sets
					// override numColumns and spacing from the annotation expression.
					calculateColumns(num, title);
					List<TileConfig> items = new ArrayList<TileConfig>();
					for (int j = 0; j < nodes.size(); j++) {
						//取菜单
						MenuNode node = (MenuNode) nodes.get(j);
						TileConfig item = new TileConfig();
						createItem(item, node);
						items.add(item);
					}
					//菜单装载
					title.setItems(items);
					//模块子菜单装载
					topMenus.add(title);
				}
			}
		}
		// The whole list is replaced, even when it is empty.
		appConfig.setTopMenus(topMenus);
	}

	/**
	 * 处理标题
	 * @param title
	 * @param group
	 * @param num
	 */
	public static void createTitle(TilePanelConfig title, MenuGroup group, int num) {
		// The id is the index as a string, for example 0 gives "0".
		title.setId(num + "");
		title.setName(group.getName());
		String Expression = group.getAnn(); //设定菜单标题的表达式
		doTitleExpression(Expression, title);
	}

	/**
	 * 标题表达式处理。 
	 * @param Expression 拆分的表达式的值。
	 * @param title
	 */
	public static void doTitleExpression(String Expression, TilePanelConfig title) {
		// An empty expression applies the full set of defaults. A non-empty one changes only the
		// keys it names and leaves the other fields as they were.
		if (Expression == null || Expression.equals("")) {
			title.setNumColumns(4);
			title.setItemWidth(250);
			title.setItemHeight(220);
			title.setMarginHeight(0);
			title.setMarginWidth(0);
			title.setSpacing(5);
			title.setWidth(0);
			title.setHeight(0);
			title.setScrollType(0);
		} else {
			// The expression is a list of key=value pairs separated by ";", for example
			// "numColumns=3;spacing=10".
			String[] str = Expression.split(";");
			for (int i = 0; i < str.length; i++) {
				String exp = str[i];
				expToTile(title, exp);
			}
		}
	}

	/**
	 * 标题表达式处理
	 * @param title
	 * @param exp
	 */
	public static void expToTile(TilePanelConfig title, String exp) {
		// Keys are matched by prefix, so each pair is tested against every key in turn. Only the
		// first "=" splits, so an empty value stays as "" and falls back to the default.
		String[] keyValue = exp.split("=", 2);
		if (exp.startsWith("numColumns")) {
			title.setNumColumns(getIntValue(keyValue[1], 4));
		}
		if (exp.startsWith("itemWidth")) {
			title.setItemWidth(getIntValue(keyValue[1], 250));
		}
		if (exp.startsWith("itemHeight")) {
			title.setItemHeight(getIntValue(keyValue[1], 220));
		}
		if (exp.startsWith("marginHeight")) {
			title.setMarginHeight(getIntValue(keyValue[1], 0));
		}
		if (exp.startsWith("marginWidth")) {
			title.setMarginWidth(getIntValue(keyValue[1], 0));
		}
		if (exp.startsWith("spacing")) {
			title.setSpacing(getIntValue(keyValue[1], 5));
		}
		if (exp.startsWith("width")) {
			title.setWidth(getIntValue(keyValue[1], 0));
		}
		if (exp.startsWith("height")) {
			title.setHeight(getIntValue(keyValue[1], 0));
		}
		if (exp.startsWith("scrollType")) {
			title.setScrollType(getIntValue(keyValue[1], 0));
		}
	}

	/**
	 *  字符串转换为整数
	 * @param strval 传入的值
	 * @param def 默认值
	 * @return
	 */
	public static int getIntValue(String strval, int def) {
		// A value that is null or not a number gives def, after the stack trace is printed.
		int value = def;
		try {
			value = Integer.parseInt(strval);
		} catch (Exception e) {
			e.printStackTrace();
			value = def;
		}
		return value;
	}

	/**
	 * 构造菜单
	 * @param item 菜单实体
	 * @param node 配置项
	 */
	public static void createItem(TileConfig item, MenuNode node) {
		// The item id comes from the node's SC value, and uid comes from its URL.
		item.setId(node.getSC());
		item.setName(node.getName());
		item.setUid(node.getURL());
		item.setToolTip(node.getText());
		String Expression = node.getAnn(); //设定菜单项的表达式
		doItemExpression(item, Expression);
	}

	/**
	 * 子菜单表达式
	 * @param item
	 * @param Expression
	 */
	public static void doItemExpression(TileConfig item, String Expression) {
		// Only an empty expression resets url, spans, background, image and zone. The default
		// background is an "r,g,b" string.
		if (Expression == null || Expression.equals("")) {
			item.setUrl("");
			item.sethSpan(1);
			item.setvSpan(1);
			item.setBackground("217,82,43");
			item.setImage("");
			item.setZone(0);
		} else {
			String[] str = Expression.split(";");
			for (int i = 0; i < str.length; i++) {
				String exp = str[i];
				expToItem(item, exp);
			}
		}
	}

	/**
	 * 菜单表达式
	 */
	public static void expToItem(TileConfig item, String exp) {
		// Only the first "=" splits, so a value may itself hold "=" (a url's query) or be empty.
		// The url and toolTip branches skip an empty value and keep what was there.
		String[] keyValue = exp.split("=", 2);
		if (exp.startsWith("hSpan")) {
			item.sethSpan(getIntValue(keyValue[1], 1));
		}
		if (exp.startsWith("vSpan")) {
			item.setvSpan(getIntValue(keyValue[1], 1));
		}
		if (exp.startsWith("background")) {
			item.setBackground(keyValue[1]);
		}
		if (exp.startsWith("image")) {
			item.setImage(keyValue[1]);
		}
		if (exp.startsWith("zone")) {
			// A zone value that does not parse falls back to 1, while the empty-expression default
			// is 0.
			item.setZone(getIntValue(keyValue[1], 1));
		}
		if (exp.startsWith("url")) {
			if (keyValue != null && keyValue.length > 1 && !keyValue[1].isEmpty())
				item.setUrl(keyValue[1]);
		}
		if (exp.startsWith("toolTip")) {
			if (keyValue != null && keyValue.length > 1 && !keyValue[1].isEmpty())
				item.setToolTip(keyValue[1]);
		}
	}

	/**
	 * 根据菜单项的数量，来算出列数
	 * @param num
	 * @param title
	 */
	public static void calculateColumns(int num, TilePanelConfig title) {
		// The numbers work out like this: 3 items give 3 columns, 5 items give 3 columns, and 7 or
		// more give 4 columns. Spacing is set to 15 only when there are 6 or fewer items.
		if (num <= 4) {
			title.setNumColumns(num);
			title.setSpacing(15);
		}
		if (num > 4 && num <= 6) {
			title.setNumColumns(3);
			title.setSpacing(15);
		}
		if (num > 6 && num < 8) {
			title.setNumColumns(4);
		}
		if (num >= 8) {
			title.setNumColumns(4);
		}
	}

}
