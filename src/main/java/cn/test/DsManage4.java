/*
 * Opens a maximized JFace application window whose whole screen is built from a stored view
 * description, fetched from ABParmFactory under the key "sd#UID2101". main stores the application
 * code "sd" in the shared AFexcDataArea before constructing the window, whose field initializer
 * does that lookup, and sets a user ID before opening it. createContents passes the description to
 * UBCG's preprocessor and then to its screen builder, and the shell title comes from the same
 * object. On close, each changed tree root reported by PECommMethod is flagged with setSlt(true)
 * before the normal close runs. initData assembles a comparable description in code: two catalog
 * trees on the left, and tabbed edit, record and preview pages on the right, each widget tied to a
 * Ds.Lsn listener class by name.
 */
package cn.test;

import ADM.Factory.ABParmFactory;
import ADM.Public.PECommMethod;
import ADM.ViewDes.UBDragDes;
import ADM.ViewDes.UBTitleDes;
import ADM.ViewDes.UBVDCPSsash;
import ADM.ViewDes.UBVDCPSsw;
import ADM.ViewDes.UBVDCPStab;
import ADM.ViewDes.UBVDCtl;
import ADM.ViewDes.UBVDGUIbutton;
import ADM.ViewDes.UBVDGUItable;
import ADM.ViewDes.UBVDGUItree;
import ADM.ViewDes.UBVDUCV;
import ADM.ViewDes.UBVDWV;
import ADM.ViewDes.UBWDGridData;
import ADM.ViewDes.UBWDLayout;
import ADM.ViewDes.UBWDLayoutFill;
import ADM.ViewDes.UBWDLayoutGrid;
import ADM.ViewDes.UBWindowAtt;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.po.AFBindingData;
import ADM.po.PMTreeElement_B;

import AF.po.AFAppInfo;
import AF.po.AFUserInfo;
import AF.pub.AFexcDataArea;
import AF.rf.AFfrObjFactory;

import UB.pub.UBViewDesCG;
import UB.pubEPL.UBCG;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

import sgi.basePi.ABTreeRoot_I;

/**
 * The window content is not hand-built SWT but generated in createContents from the ucvEditUC
 * description.
 */
public class DsManage4 extends ApplicationWindow {
	private TreeViewer tree;

	private Menu popUpMenu;

	private List data;

	UBVDGUItree treeDes; // 代码目录树代码名称的描述

	/**
	 * Resolved once per instance while the constructor runs, so it is ready before configureShell
	 * and createContents read it. The cast expects the factory to return a UBVDUCV for this key.
	 */
	UBVDUCV ucvEditUC = (UBVDUCV) ABParmFactory.getFactory().getItemByGUID("sd" + "#" + "UID2101"); // 工作空间

	public DsManage4() throws Exception {
		super(null);
	}

	static AFfrObjFactory ObjFactory = UBViewDesCG.ObjFct; // DSD编辑器中使用的全过程对象工厂

	static PMTreeElement_B editTT = null;

	static String WinName = null;

	/***********************************************************************
	 * 以Applicaiton方式启动
	 * 
	 */
	public static void main(String[] args) throws Exception {
		// The data area entry is written before new DsManage4() so it is already present when the
		// field initializer runs the factory lookup. Because block-on-open is set, open() returns
		// only after the window closes, so the display is disposed last.
		AFexcDataArea xda = AFexcDataArea.getExcFct();
		xda.putData("#AppCode", "sd");
		DsManage4 test = new DsManage4();
		// 获取用户信息实用类 用于使用
		AFUserInfo user = AFAppInfo.Info.getUser();
		user.setID("tester");
		test.setShellStyle(SWT.MAX | SWT.MIN | SWT.CLOSE | SWT.RESIZE);
		test.setBlockOnOpen(true);
		test.open();
		Display.getCurrent().dispose();
	}

	/****************************************************************
	 * 窗口初始化 定义窗口名字 与 大小
	 */
	protected void configureShell(Shell newShell) {
		// The 1020x500 size is the restored size; setMaximized then opens the shell filling the
		// screen. The title is read from the description the constructor loaded.
		super.configureShell(newShell);
		newShell.setSize(1020, 500);

		newShell.setMaximized(true);
		newShell.setText(ucvEditUC.getText());
	}

	/********************************************************************
	 * 调用创建屏幕的类 *
	 */
	@SuppressWarnings("deprecation")
	protected Control createContents(Composite parent) {
		// Preprocessing has to run before getScreen, which builds the widgets under parent from
		// the same description. Any exception is only printed, so the window still opens with
		// whatever was built, and parent itself is returned as the contents control.
		try {

			UBCG.VPPrePrsor.preProcess(ucvEditUC);

			UBCG.VPPrsor.getScreen(parent, ucvEditUC);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return parent;
	}

	/****************************************************************
	 * 关闭窗口事件监控
	 */
	@SuppressWarnings("deprecation")
	protected void handleShellCloseEvent() {
		// 1 将所有编辑过没有保存的UC变成slt状态
		List<ABTreeRoot_I> data = PECommMethod.gainChangedRoot();
		// Each root returned by gainChangedRoot is cast to PMTreeElement_B, so a root of another
		// type throws ClassCastException and the super call that closes the shell is not reached.
		// An empty list goes straight to closing.
		for (int i = 0; i < data.size(); i++) {
			PMTreeElement_B rt = (PMTreeElement_B) data.get(i);
			rt.setSlt(true);
		}
		// 关闭窗口
		super.handleShellCloseEvent();
	}

	/**
	 * 初始化数据
	 * 
	 * @throws Exception
	 */
	private void initData() throws Exception {
		// 窗口描述
		UBWindowAtt wa = null;
		// 视图层描述
		UBVDWV wv = null;
		// Nodes are built parent first: each description object takes its container as the first
		// constructor argument, so every view, sash and tab must exist before its children. wv,
		// wa, layout, ctl, bd and lss are scratch references repointed at each new node.
		UBVDWV wv1 = null;
		// 窗口小部件描述
		UBVDCtl ctl = null;
		// 绑定数据的描述
		AFBindingData bd = null;

		UBWDLayout layout = null;
		String[] lss = null;

		// 以下是工作空间的定义

		// 编辑窗口的工作空间
		ucvEditUC = new UBVDUCV(null, "DSD编辑窗口", "UCV");
		ucvEditUC.setInitPrs("Ds.Lsn.DsInitPrs"); // 监听的事件拦截器
		ucvEditUC.setID("ucvEditUC"); // ID

		wa = new UBWindowAtt();

		// 设置布局管理（全部填满）
		layout = new UBWDLayoutFill();
		ucvEditUC.setLayout(layout);

		ucvEditUC.setWinAtt(wa);

		// 用于分割左右部分 CPS_SASH
		int[] p = new int[2];
		// One array object, {30, 80}, is handed to both this sash and sashL below.
		p[0] = 30;
		p[1] = 80;
		UBVDCPSsash sash = new UBVDCPSsash(ucvEditUC, "左右分隔", "CPS_SASH");
		sash.setHorV(true);
		sash.setProportion(p);

		// 系统的代码目录视图
		wv = new UBVDWV(sash, "系统及代码目录视图", "WV");
		wa = new UBWindowAtt();
		// 设置布局管理（全部填满）
		layout = new UBWDLayoutFill();
		// 顶部
		wv.setLayout(layout);
		wv.setWinAtt(wa);

		UBVDCPSsash sashL = new UBVDCPSsash(wv, "左部分隔", "CPS_SASH");
		// Unlike the outer sash this passes false to setHorV; the two views created next on sashL
		// become its panes in creation order.
		sashL.setHorV(false);
		sashL.setProportion(p);

		wv = new UBVDWV(sashL, "左上系统区", "WV");
		wv.setUseCode("SysInfo");// 系统区的UC编码（放上所选系统树）
		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);

		// 系统名称的描述文本 - 左1
		treeDes = new UBVDGUItree(wv, "系统xxxx", "GUI_TREE");
		treeDes.setUseCode("SysTree");// 系统名称的UC编码（放上树）
		treeDes.setTreeTypeSC("SC99"); // 直接设置根节点
		treeDes.setEditable(false);
		treeDes.setAEL(2); // 设置选择模式 单选和多选
		treeDes.setIndata(null);// 传入数据模型

		// Both listener slots get the same class name, written through the array returned by
		// getLSNs rather than through a setter.
		lss = treeDes.getLSNs();
		lss[0] = "Ds.Lsn.DsCatTreeDC";
		lss[1] = "Ds.Lsn.DsCatTreeDC";

		// 定义 目录树的拖拽 系统区的树 容许Drop 不容许拖
		UBDragDes DragDes = new UBDragDes();
		// Only the first target flag is set and no source flag, so the system tree accepts drops
		// but is not a drag source.
		boolean[] taget = DragDes.getTarget();
		taget[0] = true;
		DragDes.setDropType('S');
		treeDes.setDragDes(DragDes);// 启动拖拽

		// 左下代码目录树
		wv = new UBVDWV(sashL, "左下代码目录取", "WV");
		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("SCPS");

		treeDes = new UBVDGUItree(wv, "资源", "GUI_TREE");
		treeDes.setUseCode("STree");// 资源树的UC编码（放上树）
		treeDes.setTreeTypeSC("SC4"); // 代码目录树
		treeDes.setEditable(true); // 可编辑

		lss = treeDes.getLSNs();
		lss[0] = "Ds.Lsn.DsTreeDC";
		lss[1] = "Ds.Lsn.DsTreeDC";

		// 定义 目录树的拖拽 资源树 的树 容许拖拽
		DragDes = new UBDragDes();
		// The resource tree sets the first three source flags and the first three target flags, so
		// it can be dragged from and dropped onto.
		taget = DragDes.getSource();
		taget[0] = true;
		taget[1] = true;
		taget[2] = true;

		taget = DragDes.getTarget();
		taget[0] = true;
		taget[1] = true;
		taget[2] = true;
		DragDes.setDropType('N');
		treeDes.setDragDes(DragDes);// 启动拖拽

		List trd = new ArrayList();

		trd.add(new PMStandardCodeRoot(null, "等待选择"));

		// 右边的选项卡和工作区构成DSD的编辑信息

		wv = new UBVDWV(sash, "资源视图", "WV"); // DS窗口 系统编码代表窗口识别
		// Second view on the outer sash, forming the right pane beside the left catalog view.
		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("RIGHT"); // CASE索引

		UBVDCPStab tab1 = new UBVDCPStab(wv, "选项卡", "CPS_TAB");
		tab1.setUseCode("DSDInfo");
		tab1.setSltHnd("Ds.Lsn.DsTabSelectHnd");

		// 定义文档数据 WV类型 DSD视图
		wv = new UBVDWV(tab1, "DSD视图", "WV");

		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setUseCode("DSDInfowv");// 回退的名字

		// 2个分割面板 显示分类信息 和编辑信息
		int[] pr = new int[2];
		// Proportion {35, 65} for sashR's two panes: the category area created next and the tabbed
		// workspace after it.
		pr[0] = 35;
		pr[1] = 65;
		UBVDCPSsash sashR = new UBVDCPSsash(wv, "编辑页", "CPS_SASH");
		sashR.setHorV(false); // 2个
		sashR.setProportion(pr);

		// 属性列表一 传入后即初始化
		wv = new UBVDWV(sashR, "分类信息", "WV");
		wv.setScroll(true);
		// wv1 keeps this view because wv is repointed below; the switch panel sw is attached to
		// it.
		wv1 = wv;
		wa = new UBWindowAtt();
		wv.setScroll(true);
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(4);
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("InfoType");
		// 4个按钮 BUTTON
		UBVDCPSsw sw = new UBVDCPSsw(wv1, "Button", "WV");
		UBWDGridData gd = new UBWDGridData();
		// An HSpan of 4 matches the setRowAmt(4) given to this view's grid, with a 90-pixel indent
		// and an 80-pixel width hint.
		gd.setHSpan(4);
		gd.setVSpan(1);
		gd.setHIndent(90);
		gd.setHAlg(SWT.CENTER);
		gd.setWHint(80);

		sw.setGd(gd);

		wv = new UBVDWV(sw, "按钮的视图描述", "WV");
		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("Buttons");// 回退的名字

		// 按钮

		ctl = new UBVDGUIbutton(wv, "保存", "GUI_BUTTON");
		// Save, Cancle, Delete and Export all use DsButtonListener; only the use codes set on them
		// differ.
		ctl.setText("保存");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		// 回退信息
		ctl.setUseCode("Save"); // 单指的
		ctl = new UBVDGUIbutton(wv, "撤消修改", "GUI_BUTTON");
		ctl.setText("撤消修改");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		ctl.setUseCode("Cancle");// 单指的
		ctl = new UBVDGUIbutton(wv, "删除", "GUI_BUTTON");
		ctl.setText("删除");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		// 回退信息
		ctl.setUseCode("Delete");// 单指的
		ctl = new UBVDGUIbutton(wv, "全部导出", "GUI_BUTTON");
		ctl.setText("全部导出");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		// 回退信息
		ctl.setUseCode("Export"); // 单指的

		// 属性列表二
		wv = new UBVDWV(sashR, "包含选项卡的工作空间", "WV");
		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);

		// 工作空间的视图描述
		wa = new UBWindowAtt();
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);

		UBVDCPStab tab = new UBVDCPStab(wv, "选项卡", "CPS_TAB");
		tab.setSltHnd("Ds.Lsn.DsTabSelectHnd");

		wv = new UBVDWV(tab, "成员信息列表", "WV");
		layout = new UBWDLayoutFill();
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("CodeTable");// 回退的名字

		UBVDGUItable table = new UBVDGUItable(wv, "代码表", "GUI_TABLE");
		table.setUseCode("Codes"); // 自定义类型 回退信息
		table.setText("代码表");
		bd = new AFBindingData();
		List<PMStandardCodeNode> tdata = new ArrayList<PMStandardCodeNode>();
		// Only the runtime class name is recorded, which erasure makes java.util.ArrayList; the
		// element type is given separately through setContainClz.
		bd.setClz(tdata.getClass().getName());
		bd.setInstanceName("tst01");
		table.setBD(bd);
		table.setContainClz("ADM.md.PMStandardCodeNode");
		table.setEditable(true);
		lss = table.getLSNs();
		lss[0] = "Ds.Lsn.DsTreeDC";
		// 描述选项卡
		wv = new UBVDWV(tab, "控件描述", "WV");
		wv.setScroll(true);
		// The title's text, image and annotation are shown with this view.
		UBTitleDes title = new UBTitleDes();
		title.setTitleText("\n           控件描述.....\n ");
		title.setImage("aaa.gif");
		title.setAnn("  控件描述由基本信息和布局数据组成,\n  布局数据属于可选项，一般控件不需要配置，\n  有特殊布局需要的空间则需要定义具体的布局数据。");
		wv.setTitle(title);

		UBVDCPStab tab2 = new UBVDCPStab(wv, "控件描述的选项卡", "CPS_TAB");
		tab2.setSltHnd("Ds.Lsn.DsTabSelectHnd");
		wv = new UBVDWV(tab2, "控件基本信息", "WV"); // 回退的名字
		wv.setScroll(true);
		wa = new UBWindowAtt();
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(4);
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("GUIEdit");// 回退的名字

		wv = new UBVDWV(tab2, "控件的布局属性", "WV"); // 回退的名字
		wv.setScroll(true);
		wa = new UBWindowAtt();
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(4);
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("LayoutData");// 回退的名字

		// BUTTON

		ctl = new UBVDGUIbutton(wv, "删除", "GUI_BUTTON");
		// Its grid data is set after creation, and the use code DeleteLayoutData separates it from
		// the earlier Delete button.
		ctl.setText(" 删除控件的布局描述 ");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");

		gd = new UBWDGridData();
		gd.setHSpan(4);
		gd.setVSpan(1);
		gd.setHIndent(90);
		gd.setWHint(50);
		gd.setHAlg(SWT.CENTER);
		ctl.setGd(gd);

		// 回退的名字
		ctl.setUseCode("DeleteLayoutData");

		wv = new UBVDWV(tab, "样式预览", "WV"); // 回退的名字
		wv.setScroll(true);
		title = new UBTitleDes();
		title.setTitleText("\n          样 式 预 览.....\n ");
		title.setImage("prv.jpg");
		title
				.setAnn("  该数据对象出现在屏幕上的实际样式如下所示: 按如下健可以调整控件属性和布局\n         R_是否只读 L_是否显示标签 F_是否独占一行  N_是否换行 M_是否可输入多行 A_是否自动换行\n         ← 减少水平占位 → 增加水平占位  ↓ 减少垂直占位  ↑ 增加垂直占位 \n   Ctrl ← 减少首选宽度 → 增加首选宽度  ↓ 减少首选高度  ↑ 增加首选高度 \n");
		wv.setTitle(title);
		wa = new UBWindowAtt();
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(4);
		wv.setLayout(layout);
		wv.setWinAtt(wa);
		wv.setUseCode("PrvSty");// 回退的名字

		// Second page of tab1, beside the DSD view, holding the saved and unsaved change records.
		wv = new UBVDWV(tab1, "管理信息", "WV"); // 回退的名字
		wv.setUseCode("ManagInfo");
		wv.setScroll(true); // 滚动条
		title = new UBTitleDes();
		title.setTitleText("\n                     \n ");
		title.setImage("prv.jpg");
		title
				.setAnn("                                                                                                      ");
		wv.setTitle(title);

		// 控件描述的选项卡
		tab2 = new UBVDCPStab(wv, "控件描述的选项卡", "CPS_TAB");
		tab2.setSltHnd("Ds.Lsn.DsTabSelectHnd");
		tab2.setUseCode("UnSave"); // 待定

		wv = new UBVDWV(tab2, "修改记录", "WV"); // 回退的名字
		wv.setScroll(true);
		title = new UBTitleDes();
		title.setTitleText("\n          修改记录.....\n ");
		title.setImage("prv.jpg");
		title.setAnn("       该程序本次使用过程中所有保存过的参数，在这里都有记录。       ");
		wv.setTitle(title);
		wv.setUseCode("SaveRecord"); // 单指的

		// 存放工作空间
		UBVDCPSsw sw1 = new UBVDCPSsw(wv, "Button", "WV");
		sw1.setUseCode("UnSaveRecordCps");// 回退的名字
		// 改动记录的工作空间
		UBVDWV wv2 = new UBVDWV(sw1, "修改记录", "WV");
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(3);
		wv2.setLayout(layout);
		wv2.setUseCode("UnSaveRecordwv");
		// 恢复按钮
		ctl = new UBVDGUIbutton(wv2, "恢复", "GUI_BUTTON");
		UBWDGridData gd1 = new UBWDGridData();
		// HSpan 3 matches this view's setRowAmt(3). The restore button reuses use code Cancle, the
		// same code as the undo-changes button above.
		gd1.setHSpan(3); // 占3格
		gd1.setVSpan(1); // 占1格
		gd1.setHIndent(60); // 向右缩进60象素
		gd1.setHAlg(SWT.CENTER);
		gd1.setWHint(40);

		ctl.setGd(gd1);
		ctl.setText(" 恢复 ");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		// 恢复信息
		ctl.setUseCode("Cancle"); // 单指的

		// Read-only table of saved records, bound to an ArrayList under instance name srt.
		table = new UBVDGUItable(wv, "修改记录", "GUI_TABLE");
		table.setUseCode("SavedTable"); // 自定义类型 回退信息
		table.setText("修改记录");
		table.setEditable(false);
		bd = new AFBindingData();
		List<ABTreeRoot_I> tdata2 = new ArrayList<ABTreeRoot_I>();
		bd.setClz(tdata2.getClass().getName());
		bd.setInstanceName("srt");
		table.setBD(bd);
		table.setContainClz("ADM.DSD.UBClzDSD");
		table.setStyleName("SaveList");

		// 未保存记录
		wv = new UBVDWV(tab2, "未保存记录", "WV"); // 回退的名字
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(2);
		wv.setLayout(layout);
		wv.setScroll(true);
		title = new UBTitleDes();
		title.setTitleText("\n         未保存记录.....\n ");
		title.setImage("prv.jpg");
		title.setAnn("       该程序本次未保存过的参数，在这里都有记录。       ");
		wv.setTitle(title);
		wv.setUseCode("UnSaveRecord"); // 单指的

		// 存放工作空间
		sw1 = new UBVDCPSsw(wv, "Button", "WV");
		sw1.setUseCode("UnSaveRecordCtl");// 回退的名字
		// 改动记录的工作空间
		wv2 = new UBVDWV(sw1, "修改记录", "WV");
		layout = new UBWDLayoutGrid();
		((UBWDLayoutGrid) layout).setRowAmt(4);
		wv2.setLayout(layout);
		wv2.setUseCode("UnSaveRecordCtlWv");
		// 保存按钮
		ctl = new UBVDGUIbutton(wv2, "保存", "GUI_BUTTON");
		// These four buttons get grid data without HSpan or VSpan, so spans stay at UBWDGridData's
		// initial values; only indent 30, centered alignment and width hint 15 are set.
		gd1 = new UBWDGridData();

		gd1.setHIndent(30); // 向右缩进30象素
		gd1.setHAlg(SWT.CENTER);
		gd1.setWHint(15);

		ctl.setGd(gd1);
		ctl.setText("保存");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		// 回退信息
		ctl.setUseCode("Save_No"); // 单指的

		// 取消按钮
		ctl = new UBVDGUIbutton(wv2, "取消", "GUI_BUTTON");

		gd1 = new UBWDGridData();

		gd1.setHIndent(30); // 向右缩进30象素
		gd1.setHAlg(SWT.CENTER);
		gd1.setWHint(15);
		ctl.setGd(gd1);
		ctl.setText("取消");
		ctl.setUseCode("Cancle_No"); // 单指的
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");
		// 全部选定按钮

		ctl = new UBVDGUIbutton(wv2, "全选", "GUI_BUTTON");
		gd1 = new UBWDGridData();
		gd1.setHIndent(30); // 向右缩进30象素
		gd1.setHAlg(SWT.CENTER);
		gd1.setWHint(15);
		ctl.setGd(gd1);
		ctl.setText("全    选");
		ctl.setUseCode("All_Choose");
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");

		// 取消全选按钮
		ctl = new UBVDGUIbutton(wv2, "取消全选", "GUI_BUTTON");
		gd1 = new UBWDGridData();
		gd1.setHIndent(30); // 向右缩进30象素
		gd1.setHAlg(SWT.CENTER);
		gd1.setWHint(15);
		ctl.setGd(gd1);
		ctl.setText("取消全选");
		// 回退信息
		ctl.setUseCode("UnAll_Choose"); // 单指的
		((UBVDGUIbutton) ctl).setDWL("Ds.Lsn.DsButtonListener");

		// Unlike the saved-records table this one is editable and has getActiveLisen called on it;
		// its binding uses instance name rt.
		table = new UBVDGUItable(wv, "修改记录", "GUI_TABLE");
		table.setUseCode("UnSavedTable"); // 自定义类型 回退信息
		table.setText("未保存记录");
		bd = new AFBindingData();
		List<ABTreeRoot_I> tdata3 = new ArrayList<ABTreeRoot_I>();
		bd.setClz(tdata3.getClass().getName());
		bd.setInstanceName("rt");
		table.setBD(bd);
		table.setContainClz("ADM.DSD.UBClzDSD");
		table.setStyleName("UnSaveList");
		table.getActiveLisen();// 激活表格的监听
		table.setEditable(true);

		// Overrides the ID ucvEditUC set at creation, so the finished description carries ID
		// UID510 and system code DSD.
		ucvEditUC.setID("UID510");
		ucvEditUC.setSysCode("DSD");
		ucvEditUC.setAuthor("PGM");
	}

	private void createActions() {

	}

}
