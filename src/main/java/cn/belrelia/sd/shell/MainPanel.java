/*
 * Builds the application's main content area from AppWindow.APP_CONFIG: a top strip holding the
 * logo and a row of menu labels, a center split between a workspace tab folder and an assistant
 * tab folder, a vertical sidebar of check items, and a bottom info label. The constructor creates
 * these zones in a fixed order, then opens the first top menu as the home tab, and finally styles
 * everything in setAppearance. tabItemMap maps a view uid to its open workspace tab and is kept in
 * step by the tab close listener, openUcv, closeOpenedTabItem and openHomePage. toolItemLast
 * records which sidebar item has the assistant pane open, and collapseSashForm resets it.
 */
package cn.belrelia.sd.shell;

import ADM.Factory.ABParmFactory;
import ADM.ViewDes.UBVDUCV;

import AF.pub.UBExcObj;

import cn.belrelia.sd.shell.config.AppStyle;
import cn.belrelia.sd.shell.config.AssitantToolItem;
import cn.belrelia.sd.shell.config.TilePanelConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Adapter;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * 内容版面，主要是容纳各工作区
 */
public class MainPanel extends Composite {

    /**
     * Splits the workspace (left) from the assistant folder (right); weights {1, 0} with sash
     * width 0 hide the assistant side completely.
     */
    private SashForm sashForm;

    private Composite compositeTop;
    private Composite compositeTopMenu;
    private Composite compositeCenter;
    private Composite compositeBottom;
    private Composite compositeWorkspace;

    private CTabFolder tabFolderWorkspace;
    private CTabFolder tabFolderAssist;

    private ToolBar toolBar;
    private CLabel lblInfo;
    private Label lblLogo;

    /**
     * Sidebar item whose assistant pane is open right now, or null while the pane is collapsed.
     */
    private ToolItem toolItemLast;

    private CTabItem tabItemHome;
    private List<CLabel> topMenuItems;
    /**
     * Maps a view uid to its workspace tab, so that opening the same uid again selects the
     * existing tab instead of adding a duplicate.
     */
    private HashMap<String, CTabItem> tabItemMap;
    /**
     * Only stored and returned through its accessors in this class.
     */
    private int topMenuIndex;
    
    /**
     * Padding placed on both sides of every tab title.
     */
    private String spaceStr = " ";

    public MainPanel(Composite parent, int style) {
        super(parent, style);
        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 15;
        setLayout(gridLayout);
        tabItemMap = new HashMap<String, CTabItem>();
        // The order matters: createTopMenuBar puts its composite into compositeTop, and
        // createSideBar adds the toolbar as the second column of compositeCenter, so both need the
        // zones made before them; createBottomZone runs last so it becomes the third grid row.
        createTopZone();
        createTopMenuBar();
        createCenterZone();
        createSideBar();
        createBottomZone();
        // The first configured top menu becomes the initial home tab.
        if (AppWindow.APP_CONFIG.getTopMenus().size() > 0) {
        	openHomePage(AppWindow.APP_CONFIG.getTopMenus().get(0));
        }
		
        /**
         * 从配置文件读取数据，设置显示信息等
         */
        setAppearance();
    }

    private void createTopZone() {
        compositeTop = new Composite(this, SWT.NONE);
        // Three columns: the logo, the menu bar, and a filler label that createTopMenuBar adds.
        GridLayout gl_composite_top = new GridLayout(3, false);
        gl_composite_top.marginWidth = 0;
        gl_composite_top.marginHeight = 0;
        compositeTop.setLayout(gl_composite_top);
        compositeTop.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

        lblLogo = new Label(compositeTop, SWT.NONE);
        lblLogo.setImage(ResourceHelper.getImage(AppWindow.APP_CONFIG.getStyle().logoImage));
    }

    private void createTopMenuBar() {
        compositeTopMenu = new Composite(compositeTop, SWT.NONE);
        compositeTopMenu.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
        List<TilePanelConfig> tmConfigs = AppWindow.APP_CONFIG.getTopMenus();
        // With no menus the menu composite stays empty, the filler label is not added, and
        // topMenuItems stays null, which setAppearance checks for.
        if (tmConfigs == null || tmConfigs.size() < 1) return;
        // One column per menu keeps every label in a single row.
        compositeTopMenu.setLayout(new GridLayout(tmConfigs.size(), false));

        // Filler that occupies the third column of compositeTop.
        new Label(compositeTop, SWT.NONE);
        topMenuItems = new ArrayList<CLabel>();
        for (TilePanelConfig tmc : tmConfigs) {
            CLabel lbl = new CLabel(compositeTopMenu, SWT.CENTER);
            GridData gd_lblNewLabel = new GridData(SWT.LEFT, SWT.FILL, false, true);
            gd_lblNewLabel.widthHint = AppWindow.APP_CONFIG.getTopMenuItemWidth();
            lbl.setLayoutData(gd_lblNewLabel);
            lbl.setText(tmc.getName());
            // One listener per label handles both clicks and hover for that menu's config and gets
            // a reference back to this panel.
            TopMenuItemListner listener = new TopMenuItemListner(tmc, this);
            lbl.addMouseListener(listener);
            lbl.addMouseTrackListener(listener);
            topMenuItems.add(lbl);
        }
    }

    private void createCenterZone() {
        compositeCenter = new Composite(this, SWT.NONE);
        // Two columns: the sashForm and the sidebar toolbar added by createSideBar.
        GridLayout gl_composite_center = new GridLayout(2, false);
        gl_composite_center.marginWidth = 0;
        gl_composite_center.marginHeight = 0;
        compositeCenter.setLayout(gl_composite_center);
        compositeCenter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        sashForm = new SashForm(compositeCenter, SWT.NONE);
        // A zero-width sash hides the divider while the assistant side is collapsed.
        sashForm.setSashWidth(0);
        sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        compositeWorkspace = new Composite(sashForm, SWT.BORDER);
        compositeWorkspace.setLayout(new FillLayout());
        tabFolderWorkspace = new CTabFolder(compositeWorkspace, SWT.NONE);
        // Selecting any workspace tab closes the assistant pane.
        tabFolderWorkspace.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                collapseSashForm();
            }
        });
        // When the user closes a tab, its map entry is removed so that a later openUcv for that
        // uid builds a new tab; the loop stops right after the removal and never iterates over the
        // changed map.
        tabFolderWorkspace.addCTabFolder2Listener(new CTabFolder2Adapter() {
            public void close(CTabFolderEvent event) {
                CTabItem item = (CTabItem) event.item;
                Set<Map.Entry<String, CTabItem>> entrySet = tabItemMap.entrySet();
                for (Map.Entry<String, CTabItem> entry : entrySet) {
                    if (item.equals(entry.getValue())) {
                    	tabItemMap.remove(entry.getKey());
                    	break;
                    }
                }
            }
        });

        tabFolderAssist = new CTabFolder(sashForm, SWT.BORDER);
        // Gives the workspace all the width at startup.
        sashForm.setWeights(new int[] {1, 0});
    }

    private void createSideBar() {
        toolBar = new ToolBar(compositeCenter, SWT.FLAT | SWT.WRAP | SWT.BOTTOM | SWT.VERTICAL);
        toolBar.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));

        // Keys for widget data on each tool item: the config uid, the config object, and the sash
        // weights saved when its pane was last left.
        String uidKey = "uid";
        String cfgKey = "cfg";
        String sashWeightsKey = "sashWeights";

        List<AssitantToolItem> assitantTools = AppWindow.APP_CONFIG.getAssitantTools();
        for (final AssitantToolItem config : assitantTools) {
            // SWT.CHECK lets the item show a pressed state while its pane is open.
            ToolItem toolItem = new ToolItem(toolBar, SWT.CHECK);
            toolItem.setImage(ResourceHelper.getImage(config.getImagePath()));
            toolItem.setText(config.getText());
            toolItem.setToolTipText(config.getToolTip());
            toolItem.setData(uidKey, config.getUid());
            toolItem.setData(cfgKey, config);
        }

        ToolItem[] items = toolBar.getItems();
        for (final ToolItem item : items) {
            item.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    // A first open splits the area evenly ({1, 1}); later opens reuse the weights
                    // saved on the item, so a user-resized split comes back as it was.
                    int[] sashWeights = new int[] {1, 1};
                    Object obj = item.getData(sashWeightsKey);
                    if (obj != null) {
                        sashWeights = (int[]) obj;
                    }

                    AssitantToolItem cfg = (AssitantToolItem) item.getData(cfgKey);
                    // Three cases: nothing open expands this item's pane; clicking the open item
                    // saves the current weights on it and collapses; clicking another item saves
                    // the weights on the previous one, expands this one and unchecks the previous.
                    if (toolItemLast == null) {
                        expandSashForm(sashWeights, cfg);
                        toolItemLast = item;
                    } else if (item.equals(toolItemLast)) {
                        item.setData(sashWeightsKey, sashForm.getWeights());
                        collapseSashForm();
                        toolItemLast = null;
                    } else {
                        toolItemLast.setData(sashWeightsKey, sashForm.getWeights());
                        expandSashForm(sashWeights, cfg);
                        toolItemLast.setSelection(false);
                        toolItemLast = item;
                    }
                }
            });
        }
    }

    /**
     * Opens the assistant side for one sidebar item; every existing assistant tab is disposed
     * first, so only one tab titled with cfg's text exists at a time.
     */
    public void expandSashForm(int[] sashWeights, AssitantToolItem cfg) {
        int sashWidth = 10;//默认是三像素，这里定死为10像素。
        compositeWorkspace.setLayout(null);
        // compositeWorkspace no longer lays out the tab folder, so it is sized by hand to the full
        // sashForm area.
        tabFolderWorkspace.setBounds(0, 0, sashForm.getSize().x, sashForm.getSize().y);
        sashForm.setWeights(sashWeights);
        sashForm.setSashWidth(sashWidth);

        CTabItem[] items = tabFolderAssist.getItems();
        for (int i = 0; i < items.length; i++)
            items[i].dispose();

        CTabItem tabItem = new CTabItem(tabFolderAssist, SWT.NONE);
        tabItem.setText(cfg.getText());
        tabFolderAssist.setSelection(tabItem);
    }

    /**
     * Restores the layout that has no assistant pane, and unchecks and forgets the active sidebar
     * item, so that the next sidebar click takes the "nothing open" case.
     */
    public void collapseSashForm() {
        compositeWorkspace.setLayout(new FillLayout());
        sashForm.setWeights(new int[] {1, 0});
        sashForm.setSashWidth(0);
        if (toolItemLast != null) {
            toolItemLast.setSelection(false);
            toolItemLast = null;
        }
    }

    private void createBottomZone() {
        compositeBottom = new Composite(this, SWT.NONE);
        GridLayout gl_composite_bottom = new GridLayout(1, false);
        gl_composite_bottom.marginWidth = 0;
        gl_composite_bottom.marginHeight = 0;
        compositeBottom.setLayout(gl_composite_bottom);
        compositeBottom.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, false, 1, 1));

        // Status line at the bottom of the panel, showing a placeholder text until something
        // changes it.
        lblInfo = new CLabel(compositeBottom, SWT.NONE);
        lblInfo.setText("提示信息");
    }

    /**
     * Shows the view uid in a workspace tab; without reload an existing tab is only selected, with
     * reload an existing tab keeps its tab item but gets freshly built content.
     */
    public void openUcv(String uid, UBExcObj initData, boolean reload) {
        collapseSashForm();

        if (!reload && tabItemMap.containsKey(uid)) {
            tabFolderWorkspace.setSelection(tabItemMap.get(uid));
        } else {
            try {
                UBVDUCV ucv = (UBVDUCV) ABParmFactory.getFactory().getItemByGUID(uid);
                // An unknown uid is printed and the method returns without creating a tab.
                if (ucv == null) {
                    System.out.println(uid + " not exist!");
                    return;
                }
                CTabItem tabItem = null;
                if (reload && tabItemMap.containsKey(uid)) {
                    tabItem = tabItemMap.get(uid);
                    // Only the old content is disposed; the tab item, its UID data and its dispose
                    // listener stay.
                    tabItem.getControl().dispose();
                } else {
                    tabItem = new CTabItem(tabFolderWorkspace, SWT.CLOSE);
                    // The "UID" data marks tabs created here, which closeOpenedTabItem uses to
                    // tell them from the home tab.
                    tabItem.setData("UID", uid);
                    // Added once per tab; a reload keeps the tab and its listener.
                    tabItem.addDisposeListener(new TitleDisposeListener(uid));
                }
                tabItem.setText(spaceStr + ucv.getText() + spaceStr);
                // The content composite has the tab folder as parent, as CTabItem.setControl
                // requires.
                Composite composite = new Composite(tabFolderWorkspace, SWT.NONE);
                AppStyle style = AppWindow.APP_CONFIG.getStyle();
                composite.setBackground(ResourceHelper.getColor(style.tabSelectionBG));
                composite.setLayout(new FillLayout());

                tabItem.setControl(composite);
                new UcvPanel(composite, uid, initData);
                // For a reload this puts the same tab back under its key.
                tabItemMap.put(uid, tabItem);
                tabFolderWorkspace.setSelection(tabItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disposes only tabs carrying "UID" data, so the home tab made by openHomePage stays.
     * Disposing does not fire the CTabFolder2 close event, so the map is cleared here explicitly.
     */
    public void closeOpenedTabItem() {
    	CTabItem[] items = tabFolderWorkspace.getItems();
    	if (items != null) {
    		for (int i=0; i< items.length; i++) {
    			CTabItem item = items[i];
    			if (item.getData("UID") != null) {
    				items[i].dispose();
    			}
    		}
    	}
    	tabItemMap.clear();
    }
    
    /**
     * Replaces every workspace tab, including any earlier home tab, with one home tab for config;
     * a null config leaves the panel untouched.
     */
    public void openHomePage(TilePanelConfig config) {
        if (config == null) return;

        tabItemMap.clear();
        collapseSashForm();
        CTabItem[] items = tabFolderWorkspace.getItems();
        if (items != null) {
            for (int i = 0; i < items.length; i++)
                items[i].dispose();
        }

        // Made without SWT.CLOSE, so the user cannot close the home tab.
        tabItemHome = new CTabItem(tabFolderWorkspace, SWT.NONE);
        tabItemHome.setText(spaceStr + config.getName() + spaceStr);
        Composite composite = new Composite(tabFolderWorkspace, SWT.NONE);
        AppStyle style = AppWindow.APP_CONFIG.getStyle();
        composite.setBackground(ResourceHelper.getColor(style.tabSelectionBG));
        composite.setLayout(new FillLayout());
        tabItemHome.setControl(composite);
        tabFolderWorkspace.setSelection(tabItemHome);
        new TilePanel(composite, config);
        // Lays out again after the TilePanel is added so that it gets its size.
        composite.layout();
    }

    /**
     * Selects a workspace tab by its index in the folder.
     */
    public void setTabSelection(int i) {
        tabFolderWorkspace.setSelection(i);
    }

    public List<CLabel> getTopMenuItems() {
        return topMenuItems;
    }

    public int getTopMenuIndex() {
        return topMenuIndex;
    }

    public void setTopMenuIndex(int topMenuIndex) {
        this.topMenuIndex = topMenuIndex;
    }
    
    /**
     * Applies the configured fonts and colours; a null style leaves SWT defaults. The first menu
     * label gets the selected colours, matching the home page the constructor opens for it.
     */
    public void setAppearance() {
    	AppStyle style = AppWindow.APP_CONFIG.getStyle();
    	
    	if (style == null) return;
    	tabFolderWorkspace.setBackground(ResourceHelper.getColor(style.tabFolderBg));
    	tabFolderWorkspace.setTabHeight(AppWindow.APP_CONFIG.getTabHeight());
    	tabFolderWorkspace.setFont(ResourceHelper.getFont(style.tabFont));
    	tabFolderWorkspace.setSelectionBackground(ResourceHelper.getColor(style.tabSelectionBG));
    	tabFolderWorkspace.setSelectionForeground(ResourceHelper.getColor(style.tabSelectionFG));
    	
    	tabFolderAssist.setBackground(ResourceHelper.getColor(style.tabFolderBg));
    	tabFolderAssist.setTabHeight(AppWindow.APP_CONFIG.getTabHeight());
    	tabFolderAssist.setFont(ResourceHelper.getFont(style.tabFont));
    	tabFolderAssist.setSelectionBackground(ResourceHelper.getColor(style.tabSelectionBG));
    	tabFolderAssist.setSelectionForeground(ResourceHelper.getColor(style.tabSelectionFG));
    	
    	if (topMenuItems != null && topMenuItems.size() >0) {
    		for (int i=0; i< topMenuItems.size(); i++) {
    			CLabel item = topMenuItems.get(i);
    			item.setFont(ResourceHelper.getFont(style.topMenuFont));
    			if (i == 0) {
    				item.setBackground(ResourceHelper.getColor(style.topMenuSelectionBg));
    				item.setForeground(ResourceHelper.getColor(style.topMenuSelectionFg));
    			} else {
    				item.setBackground(ResourceHelper.getColor(style.topMenuDefaultBg));
    				item.setForeground(ResourceHelper.getColor(style.topMenuDefaultFg));
    			}
    		}
    	}
    }
}
