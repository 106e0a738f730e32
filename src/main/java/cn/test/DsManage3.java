/*
 * A JFace application window that shows a screen built from a stored view description. At
 * construction it looks up a UBVDUCV by GUID from the parameter factory. configureShell uses that
 * description's text as the window title, and createContents runs it through the UBCG preprocessor
 * and then the screen builder into the shell. initData builds a full description tree in code.
 * Each view, sash, tab, switch, tree, table and button takes its parent as the first constructor
 * argument, so the nesting follows those arguments. On close, every tree root that PECommMethod
 * reports as changed is marked selected before the window closes.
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

public class DsManage3 extends ApplicationWindow{
	
	private TreeViewer tree;				//	对像树
	private Menu popUpMenu;				//	树的右键菜单
	private List data;				//	输入对象
	
    /**
     * Holds the last tree description built by initData. The field is reassigned, so after
     * initData it points to the editable "STree" catalog tree, not the "SysTree" system tree.
     */
    UBVDGUItree treeDes;
	/**
	 * Runs during construction, before the constructor body. The cast throws ClassCastException if
	 * the factory entry for this GUID is not a UBVDUCV. Both configureShell and createContents
	 * read this field.
	 */
	UBVDUCV ucvEditUC = (UBVDUCV)ABParmFactory.getFactory().getItemByGUID("sd#UID520");
	
	/**
	 * Copied from UBViewDesCG.ObjFct once, when the class is initialised, and shared by all
	 * instances.
	 */
	static AFfrObjFactory ObjFactory = UBViewDesCG.ObjFct;
	
	static PMTreeElement_B editTT = null;
	
	static String WinName=null;
	
	/**
     * @see ApplicationWindow#ApplicationWindow()
     * @throws Exception 
     */
    public DsManage3() throws Exception 
    {
      // Passing a null parent shell makes this a top-level window.
      super(null);
    }
	
    public static void main(String[] args) throws Exception 
    {
      // "#AppCode" is stored before the window is constructed, so it is already set when the
      // instance field initialisers run the factory lookup.
      AFexcDataArea xda = AFexcDataArea.getExcFct();
      xda.putData("#AppCode","csp");
    		
      DsManage3 test = new DsManage3();
      
      // The user ID is set before open(), so it is already in place when createContents builds the
      // screen.
      AFUserInfo user = AFAppInfo.Info.getUser();
      user.setID("demo");
      // 打开界面
      test.setShellStyle(SWT.MAX | SWT.MIN | SWT.CLOSE | SWT.RESIZE);
      // The close logic (handleShellCloseEvent) runs when the user closes the window.
      test.setBlockOnOpen(true);
      // Because block-on-open is true, open() returns only after the window has closed.
      test.open();
      // Display.getCurrent() is the display of this thread, which is the one the window ran on.
      // Disposing it ends the program's UI.
      Display.getCurrent().dispose();
    }
    
    /************************************************************************
	 * 名称: configureShell
	 * 功能: 设置窗口大小和标题
	 * 输入: Shell shell
	 * 输出: void
	 ***********************************************************************/	
    @Override
    protected void configureShell(Shell shell) 
    {
      // The default shell setup runs first. The 1020x500 size is then the restored size, while
      // setMaximized(true) makes the window open maximized.
      super.configureShell(shell);
      shell.setSize(1020, 500);
      shell.setMaximized(true);
      shell.setText(ucvEditUC.getText());
    }

    /***********************************************************************
	 * 名称: createContents
	 * 功能: 预处理视图描述并生成界面
	 * 输入: Composite parent
	 * 输出: Control
	 ***********************************************************************/	
    @Override
    protected Control createContents(Composite parent) 
    {
		try
		{
			// Preprocessing must come before getScreen, which creates the controls inside parent
			// from the processed description. Any exception is only printed, so the window still
			// opens with whatever controls were created before the failure.
			UBCG.VPPrePrsor.preProcess(ucvEditUC);
			UBCG.VPPrsor.getScreen(parent,ucvEditUC);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// The parent composite itself is returned as the contents control, because getScreen
		// builds directly into it.
		return parent;
    }
    
    /***********************************************************************
	 * 名称: handleShellCloseEvent
	 * 功能: 点击关闭按钮时,将所有已修改的根节点置为选中
	 * 输入: 
	 * 输出: void
	 ***********************************************************************/   
    @SuppressWarnings("deprecation")
	@Override
    protected void handleShellCloseEvent()
    {
     	// Each changed root is cast to PMTreeElement_B. A root of another type throws
     	// ClassCastException, and the window then does not close through super. An empty list
     	// skips the loop and the window closes normally.
     	List<ABTreeRoot_I> data = PECommMethod.gainChangedRoot();
    	for (int i=0; i < data.size();i++)
    	{
   		    PMTreeElement_B rt = (PMTreeElement_B)data.get(i);
    	    rt.setSlt(true);
    	}
    	// Called last so that the selection flags are already set when the default close handling
    	// runs.
    	super.handleShellCloseEvent();
    }
      
    private void initData() throws Exception
    {
    	// These locals are reused for every node below. wa and layout are normally created again
    	// for each view, so each view gets its own attribute and layout objects.
    	UBWindowAtt wa = null;							// 窗口属性
        UBVDWV wv = null;							// <窗口视图> 的变量
    	UBVDWV wv1 = null;							// <窗口视图> 的变量wv1
    	UBVDCtl Ctl = null;                            // 控件的控制
    	UBWDLayout layout = null;						// 窗口布局属性
    	UBWDLayoutGrid gl = null;						// 标格布局
    	AFBindingData bd = null;
    	String[] lss = null;		// 侦听器集

    	//======= UCV
        this.ucvEditUC = new UBVDUCV(null,"DSD编辑窗口","UCV");
		this.ucvEditUC.setInitPrs("Ds.Lsn.DsInitPrs");
		// Temporary ID: the end of initData replaces it with "UID510".
		this.ucvEditUC.setID("ucvEditUC");
	    wa = new UBWindowAtt();
	    layout = new UBWDLayoutFill();
    	this.ucvEditUC.setLayout(layout);
    	this.ucvEditUC.setWinAtt(wa);
    	//======== SASH1
		int[] p = new int[2]; 
		p[0] = 30;
		p[1] = 80; 
		// This sash has two children, both created below with sash as their parent: the system and
		// catalog view on the left and the resource view on the right.
		UBVDCPSsash sash = new UBVDCPSsash(ucvEditUC,"左右分隔","CPS_SASH");
		sash.setHorV(true);
		sash.setProportion(p);
		
		//========= wv
		//> WV  <左部分>   分隔
		wv = new UBVDWV(sash,"系统及代码目录视图","WV");
	    wa = new UBWindowAtt();
	    layout = new UBWDLayoutFill();
	    wv.setLayout(layout);
	    wv.setWinAtt(wa);
	    
		// Nested inside the left view with setHorV(false), the opposite of the outer sash. Its two
		// children are the system area and the code catalog area.
		UBVDCPSsash sashL = new UBVDCPSsash(wv,"左部分隔","CPS_SASH");
		sashL.setHorV(false);
		sashL.setProportion(p);

		//   > WV  <左上部分>   系统树
		wv = new UBVDWV(sashL,"左上系统区","WV");
		wv.setUseCode("SysInfo");
	    wa = new UBWindowAtt();
	    layout = new UBWDLayoutFill();
	    wv.setLayout(layout);
	    wv.setWinAtt(wa);

	      // System tree: tree type "SC99", not editable, setAEL(2), and no input data.
	      this.treeDes = new UBVDGUItree(wv,"系统xxxx","GUI_TREE");
		  this.treeDes.setUseCode("SysTree");
		  this.treeDes.setTreeTypeSC("SC99");      
	      this.treeDes.setEditable(false);
	      this.treeDes.setAEL(2);
	      this.treeDes.setIndata(null);
	      // The listener array returned by getLSNs is filled in place. Writing index 1 requires
	      // the array to have at least two slots; otherwise an ArrayIndexOutOfBoundsException is
	      // thrown.
	      lss = this.treeDes.getLSNs();
	      lss[0]="Ds.Lsn.DsCatTreeDC";
	      lss[1]="Ds.Lsn.DsCatTreeDC";
	      // Only target slot 0 is switched on and no source slots are set. With drop type 'S',
	      // this tree is configured only as a drop target.
	      UBDragDes DragDes = new UBDragDes();
	      boolean[] taget = DragDes.getTarget();
	      taget[0]=true;
	      DragDes.setDropType('S');
	      this.treeDes.setDragDes(DragDes);
	    
	    //==INFOTREE 左下部分  INFOTREE
		wv = new UBVDWV(sashL,"左下代码目录取","WV");
	    wa = new UBWindowAtt();
	    layout = new UBWDLayoutFill();
	    wv.setLayout(layout);
	    wv.setWinAtt(wa);

	    wv.setUseCode("SCPS");

		  // Catalog tree: tree type "SC4", editable, with both listener slots set to DsTreeDC.
		  // Assigning it to treeDes replaces the system tree reference.
		  this.treeDes = new UBVDGUItree(wv,"资源","GUI_TREE");
		  this.treeDes.setUseCode("STree");
		  this.treeDes.setTreeTypeSC("SC4");       	
		  this.treeDes.setEditable(true);
		  lss = this.treeDes.getLSNs();
		  lss[0]="Ds.Lsn.DsTreeDC";
		  lss[1]="Ds.Lsn.DsTreeDC";
	      // A new UBDragDes is used so the system tree's settings are untouched. Source and target
	      // slots 0 to 2 are all switched on, which requires both arrays to have at least three
	      // entries. The drop type is 'N'.
	      DragDes = new UBDragDes();
	      taget = DragDes.getSource();
	      taget[0]=true;
	      taget[1]=true;
	      taget[2]=true;
	      taget = DragDes.getTarget();
	      taget[0]=true;
	      taget[1]=true;
	      taget[2]=true;
	      DragDes.setDropType('N');
	      this.treeDes.setDragDes(DragDes);
		  // A list holding one PMStandardCodeRoot placeholder titled "等待选择".
		  List trd = new ArrayList();
		  trd.add(new PMStandardCodeRoot(null,"等待选择"));
	    
	    //> WV  <右部分>   显示选项卡和按钮
	    wv = new UBVDWV(sash,"资源视图","WV");
	    wa = new UBWindowAtt();
	    layout = new UBWDLayoutFill();
	    wv.setLayout(layout);
	    wv.setWinAtt(wa);

	    wv.setUseCode("RIGHT");
	    UBVDCPStab tab1 = new UBVDCPStab(wv,"选项卡","CPS_TAB");
	    tab1.setUseCode("DSDInfo");
	    tab1.setSltHnd("Ds.Lsn.DsTabSelectHnd");
	    // DSD 视图  
	    wv = new UBVDWV(tab1,"DSD视图","WV");
	    wa = new UBWindowAtt();
	    layout = new UBWDLayoutFill();
	    wv.setLayout(layout);
	    wv.setUseCode("DSDInfowv");
		// Proportions {35, 65} for sashR, which splits the DSD page into the InfoType editing area
		// and the tabbed workspace.
		int[] pr = new int[2]; 
		pr[0] = 35;
		pr[1] = 65; 
		UBVDCPSsash sashR = new UBVDCPSsash(wv,"编辑页","CPS_SASH");
		sashR.setHorV(false);
		sashR.setProportion(pr);
		  
		  //>> 显示区 定义区
		  wv = new UBVDWV(sashR,"分类信息","WV");
		  wv.setScroll(true);
		  // wv1 keeps the InfoType view, because wv is reassigned next and the button switch must
		  // still be attached to InfoType.
		  wv1 = wv;
		  wa = new UBWindowAtt();
		  wv.setScroll(true);
		  layout = new UBWDLayoutGrid(); 
		  gl=(UBWDLayoutGrid)layout;

		  gl.setRowAmt(4);

		  wv.setLayout(layout);
		  wv.setWinAtt(wa);
		  wv.setUseCode("InfoType");
		     
			
	      //> 按钮 操作区
		  // 按钮的显示 和按钮的视图   CPS V-GRID
	      UBVDCPSsw sw = new UBVDCPSsw(wv1,"Button","WV");
	      UBWDGridData gd = new UBWDGridData();
	      gd.setHSpan(4);
	      gd.setVSpan(1);
	      gd.setHIndent(90);
	      gd.setHAlg(SWT.CENTER);
	      gd.setWHint(80);
	      sw.setGd(gd);
		  //>>按钮显示的视图描述
		  wv = new UBVDWV(sw,"按钮的视图描述","WV");
		  wa = new UBWindowAtt();
		  layout = new UBWDLayoutFill();
		  wv.setLayout(layout);
		  wv.setWinAtt(wa);
		  wv.setUseCode("Buttons");
		  
		  //>>> 按钮 
		  Ctl = new UBVDGUIbutton(wv,"保存","GUI_BUTTON");
		  Ctl.setText("保存");
		  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
		  Ctl.setUseCode("Save");
		  
	      //>>> 按钮 
		  Ctl = new UBVDGUIbutton(wv,"撤消修改","GUI_BUTTON");
		  Ctl.setText("撤消修改");
		  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
		  Ctl.setUseCode("Cancle");

	      //>>>按钮 
		  Ctl = new UBVDGUIbutton(wv,"删除","GUI_BUTTON");
		  Ctl.setText("删除");
		  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
		  Ctl.setUseCode("Delete");
	      
	      //>>>按钮 
		  Ctl = new UBVDGUIbutton(wv,"全部导出","GUI_BUTTON");
		  Ctl.setText("全部导出");
		  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
		  Ctl.setUseCode("Export");
		
	      //>WV   <包含选项卡的工作空间>
		  wv = new UBVDWV(sashR,"包含选项卡的工作空间","WV");
		  wa = new UBWindowAtt();
		  layout = new UBWDLayoutFill();
		  wv.setLayout(layout);
		  wv.setWinAtt(wa);
		  
	      //>>  <选项卡>  
		   wa = new UBWindowAtt();
		   layout = new UBWDLayoutFill();
		   wv.setLayout(layout);
		   wv.setWinAtt(wa);
		   // This tab has three pages, all created with tab as parent: the member list, the
		   // control description and the style preview.
		   UBVDCPStab tab = new UBVDCPStab(wv,"选项卡","CPS_TAB");
		   tab.setSltHnd("Ds.Lsn.DsTabSelectHnd");
		  
	      //>>>WV 成员信息列表
	      wv = new UBVDWV(tab,"成员信息列表","WV");
		   layout = new UBWDLayoutFill();
		   wv.setLayout(layout);
		   // Reuses the wa object created for the workspace view above, so these two views share
		   // one UBWindowAtt instance.
		   wv.setWinAtt(wa);
		   
		    wv.setUseCode("CodeTable");
		    UBVDGUItable table = new UBVDGUItable(wv,"代码表","GUI_TABLE");
	      
		  table.setUseCode("Codes");
		  table.setText("代码表");
		  bd = new AFBindingData();
		  List<PMStandardCodeNode> tdata = new ArrayList<>();
		  // Because of generic type erasure, getClass().getName() gives "java.util.ArrayList"
		  // whatever the element type is. The row class is therefore passed separately, as a
		  // string, to setContainClz.
		  bd.setClz(tdata.getClass().getName());
		  bd.setInstanceName("tst01");
		  table.setBD(bd);
		  table.setContainClz("ADM.md.PMStandardCodeNode");
		  table.setEditable(true);   
	      lss = table.getLSNs();
  	      // Only listener slot 0 is set for the code table.
  	      lss[0]="Ds.Lsn.DsTreeDC";
		  
	      //>>>WV 控件描述
	      wv = new UBVDWV(tab,"控件描述","WV");
	      wv.setScroll(true);
		   UBTitleDes title = new UBTitleDes();
		   title.setTitleText("\n"+"           控件描述....."+"\n "); 
		   title.setImage("aaa.gif");
		   title.setAnn("  控件描述由基本信息和布局数据组成,\n"+

		   "  布局数据属于可选项，一般控件不需要配置，\n"+
		   "  有特殊布局需要的空间则需要定义具体的布局数据。");
		   wv.setTitle(title);
		  
		   //>>> tab
		   UBVDCPStab tab2 = new UBVDCPStab(wv,"控件描述的选项卡","CPS_TAB");
		   tab2.setSltHnd("Ds.Lsn.DsTabSelectHnd");
		   
		     //>>>>> wv 控件基本信息
			   wv = new UBVDWV(tab2,"控件基本信息","WV");
			   wv.setScroll(true);
			   wa = new UBWindowAtt();
			   layout = new UBWDLayoutGrid(); 
			   gl=(UBWDLayoutGrid)layout;

			   gl.setRowAmt(4);

			   wv.setLayout(layout);
			   wv.setWinAtt(wa);
			   wv.setUseCode("GUIEdit");

			 //  >>>>> wv 控件的布局属性
			   wv = new UBVDWV(tab2,"控件的布局属性","WV");
			   wv.setScroll(true);
			   wa = new UBWindowAtt();
			   layout = new UBWDLayoutGrid(); 
			   gl=(UBWDLayoutGrid)layout;

			   gl.setRowAmt(4);

			   wv.setLayout(layout);
			   wv.setWinAtt(wa);
			   wv.setUseCode("LayoutData");
			   
			   // >>>>>> 删除布局描述的按钮
			  Ctl = new UBVDGUIbutton(wv,"删除","GUI_BUTTON");
		      Ctl.setText(" 删除控件的布局描述 ");
			  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
			  
			  gd = new UBWDGridData();
			  gd.setHSpan(4);
			  gd.setVSpan(1);
			  gd.setHIndent(90);
			  gd.setWHint(50);
			  gd.setHAlg(SWT.CENTER);
			  Ctl.setGd(gd);
			  
			  Ctl.setUseCode("DeleteLayoutData");
			  	
				  //WV 样式预览
				  wv = new UBVDWV(tab,"样式预览","WV");
				  wv.setScroll(true);
				 
				    title = new UBTitleDes();
				   title.setTitleText("\n"+"          样 式 预 览....."+"\n "); 
				   title.setImage("prv.jpg");
				   title.setAnn("  该数据对象出现在屏幕上的实际样式如下所示: 按如下健可以调整控件属性和布局\n"+
				   "         R_是否只读 L_是否显示标签 F_是否独占一行  N_是否换行 M_是否可输入多行 A_是否自动换行\n"+
				   "         ← 减少水平占位 → 增加水平占位  ↓ 减少垂直占位  ↑ 增加垂直占位 \n"+
				   "   Ctrl ← 减少首选宽度 → 增加首选宽度  ↓ 减少首选高度  ↑ 增加首选高度 \n"
				   );
				   wv.setTitle(title); 
				   
				    wa = new UBWindowAtt();
			  layout = new UBWDLayoutGrid(); 
			  gl=(UBWDLayoutGrid)layout;

			  gl.setRowAmt(4);

			  wv.setLayout(layout);
			  wv.setWinAtt(wa);
				   
				  wv.setUseCode("PrvSty");   
			     
					     //>WV   <右 管理信息  >
						  wv = new UBVDWV(tab1,"管理信息","WV");
						  wv.setUseCode("ManagInfo");
						  wv.setScroll(true);

						   title = new UBTitleDes();
						   title.setTitleText("\n"+"                     "+"\n "); 
						   title.setImage("prv.jpg");
						   title.setAnn("                                                                                                      ");
						   wv.setTitle(title);
						   
					   
					     //>> tab<右>
						   tab2 = new UBVDCPStab(wv,"控件描述的选项卡","CPS_TAB");
						   tab2.setSltHnd("Ds.Lsn.DsTabSelectHnd");
						   tab2.setUseCode("UnSave");
						  	
						  //WV 修改记录
						  wv = new UBVDWV(tab2,"修改记录","WV");
						  wv.setScroll(true);
						    title = new UBTitleDes();
						   title.setTitleText("\n"+"          修改记录....."+"\n "); 
						   title.setImage("prv.jpg");
						   title.setAnn("       该程序本次使用过程中所有保存过的参数，在这里都有记录。       ");
						   wv.setTitle(title); 
						   wv.setUseCode("SaveRecord");
						   
							  // 修改记录的按钮区
							  sw = new UBVDCPSsw(wv,"Button","WV");
							  sw.setUseCode("UnSaveRecordCps");
							  // The restore button row uses a 3-row grid. The button's grid data
							  // spans 3 cells across, is indented 60, and has a width hint of 40.
							  UBVDWV wv2 = new UBVDWV(sw,"修改记录","WV");
							  layout = new UBWDLayoutGrid();
							  gl=(UBWDLayoutGrid)layout;
							  gl.setRowAmt(3);
							  wv2.setLayout(layout);
							  wv2.setUseCode("UnSaveRecordwv");
							   
							   //>> 按钮 ==

							  Ctl = new UBVDGUIbutton(wv2,"恢复","GUI_BUTTON");
							  UBWDGridData gd1 = new UBWDGridData();
							  gd1.setHSpan(3);
							  gd1.setVSpan(1);
							  gd1.setHIndent(60);
							  gd1.setHAlg(SWT.CENTER);
							  gd1.setWHint(40);
							  Ctl.setGd(gd1);
							  Ctl.setText(" 恢复 ");
							  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
							  Ctl.setUseCode("Cancle");
							  
						  // Read-only table of saved roots, bound under instance name "srt" with
						  // row class ADM.DSD.UBClzDSD and style "SaveList".
						  table = new UBVDGUItable(wv,"修改记录","GUI_TABLE");
						  table.setUseCode("SavedTable");
						  table.setText("修改记录");
						  table.setEditable(false);
						  bd = new AFBindingData();
						  List<ABTreeRoot_I> tdata2 = new ArrayList<>();
						  bd.setClz(tdata2.getClass().getName());
						  bd.setInstanceName("srt");
						  table.setBD(bd);
						  table.setContainClz("ADM.DSD.UBClzDSD");
						  table.setStyleName("SaveList");
						  
						  //>>>WV 未保存记录
						  wv = new UBVDWV(tab2,"未保存记录","WV");
						  layout = new UBWDLayoutGrid();
						  gl=(UBWDLayoutGrid)layout;
						  gl.setRowAmt(2);
						  wv.setLayout(layout);
						  
						 
						  wv.setScroll(true);
						   title = new UBTitleDes();
						   title.setTitleText("\n"+"         未保存记录....."+"\n "); 
						   title.setImage("prv.jpg");
						   title.setAnn("       该程序本次未保存过的参数，在这里都有记录。       ");
						   wv.setTitle(title);
							  wv.setUseCode("UnSaveRecord");
						      sw = new UBVDCPSsw(wv,"Button","WV");
						       sw.setUseCode("UnSaveRecordCtl");
						      wv2 = new UBVDWV(sw,"修改记录","WV");
						      layout = new UBWDLayoutGrid();
						      gl=(UBWDLayoutGrid)layout;
						      gl.setRowAmt(4);
						  
						      wv2.setLayout(layout);
						  
						   wv2.setUseCode("UnSaveRecordCtlWv");
						   Ctl = new UBVDGUIbutton(wv2,"保存","GUI_BUTTON");
						   // Each of the four buttons gets a new UBWDGridData (indent 30, centred,
						   // width hint 15), so no two buttons share one grid data object.
						   gd1 = new UBWDGridData();
							  gd1.setHIndent(30);
							  gd1.setHAlg(SWT.CENTER);
							  gd1.setWHint(15);
							  Ctl.setGd(gd1);
							  Ctl.setText("保存");
							  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
							  Ctl.setUseCode("Save_No");
							  
						   Ctl = new UBVDGUIbutton(wv2,"取消","GUI_BUTTON");
						    gd1 = new UBWDGridData();
							   gd1.setHIndent(30);
							   gd1.setHAlg(SWT.CENTER);
							   gd1.setWHint(15);
							   Ctl.setGd(gd1);
							   Ctl.setText("取消");
							   Ctl.setUseCode("Cancle_No");
							   ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
							   
						   Ctl = new UBVDGUIbutton(wv2,"全选","GUI_BUTTON");
						    gd1 = new UBWDGridData();
							   gd1.setHIndent(30);
							   gd1.setHAlg(SWT.CENTER);
							   gd1.setWHint(15);
							   Ctl.setGd(gd1);
							   Ctl.setText("全    选");
							   Ctl.setUseCode("All_Choose");
							   ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
							   
						   Ctl = new UBVDGUIbutton(wv2,"取消全选","GUI_BUTTON");
						   gd1 = new UBWDGridData();
						   gd1.setHIndent(30);
						   gd1.setHAlg(SWT.CENTER);
						   gd1.setWHint(15);
						   Ctl.setGd(gd1);
						  Ctl.setText("取消全选");
						  Ctl.setUseCode("UnAll_Choose");
						  ((UBVDGUIbutton)Ctl).setDWL("Ds.Lsn.DsButtonListener");
						   
						   // Editable table of unsaved roots, bound under instance name "rt" with
						   // the same row class as the saved table and style "UnSaveList".
						   table = new UBVDGUItable(wv,"修改记录","GUI_TABLE");
						   table.setUseCode("UnSavedTable");
						   table.setText("未保存记录");
						   bd = new AFBindingData();
						   List<ABTreeRoot_I> tdata3 = new ArrayList<>();
						   bd.setClz(tdata3.getClass().getName());
						   bd.setInstanceName("rt");
						   table.setBD(bd);
						   table.setContainClz("ADM.DSD.UBClzDSD");
						   table.setStyleName("UnSaveList");
					   
						   table.getActiveLisen();
					      table.setEditable(true);
					 
	       // Final ID of the root description. It replaces the "ucvEditUC" ID set at the start of
	       // initData.
	       ucvEditUC.setID("UID510");        
	       ucvEditUC.setSysCode("DSD");  
	       ucvEditUC.setAuthor("PGM");

	}

    private void createActions() {}

}
