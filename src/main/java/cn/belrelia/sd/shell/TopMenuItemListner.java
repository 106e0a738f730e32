/*
 * Handles mouse events on the top-menu labels of a MainPanel, where the panel's top-menu index
 * marks the selected label. A click always collapses the sash form first. Clicking the selected
 * label again switches to tab 0, while clicking another label restyles both labels, moves the
 * index and opens that label's home page. Hover colours apply only to labels that are not
 * selected.
 */
package cn.belrelia.sd.shell;

import cn.belrelia.sd.shell.config.AppStyle;
import cn.belrelia.sd.shell.config.TilePanelConfig;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;

public class TopMenuItemListner implements MouseTrackListener,
		MouseListener {

	/**
	 * Read once, when the listener is created.
	 */
	private AppStyle style = AppWindow.APP_CONFIG.getStyle();
	private TilePanelConfig config;
	private MainPanel panel;
	
	public TopMenuItemListner(TilePanelConfig config, MainPanel panel) {
		this.config = config;
		this.panel = panel;
	}
	
	@Override
	public void mouseDoubleClick(MouseEvent e) {
		
	}

	@Override
	public void mouseDown(MouseEvent e) {
		
	}

	@Override
	public void mouseUp(MouseEvent e) {
		panel.collapseSashForm();
		// The widget must be one of the panel's top-menu labels, or the cast and index lookup do
		// not find it.
		CLabel lbl = (CLabel)e.widget;
		int index = panel.getTopMenuItems().indexOf(lbl);
		
		if (index == panel.getTopMenuIndex()) {
			panel.setTabSelection(0);
		} else {
			// The old selection is restyled before the index moves, since it is found through the
			// current index.
			CLabel currentItem = panel.getTopMenuItems().get(panel.getTopMenuIndex());
			currentItem.setBackground(ResourceHelper.getColor(style.topMenuDefaultBg));
			currentItem.setForeground(ResourceHelper.getColor(style.topMenuDefaultFg));
			lbl.setBackground(ResourceHelper.getColor(style.topMenuSelectionBg));
			lbl.setForeground(ResourceHelper.getColor(style.topMenuSelectionFg));
			
			panel.setTopMenuIndex(index);
			panel.openHomePage(config);
		}
	}

	@Override
	public void mouseEnter(MouseEvent e) {
		CLabel lbl = (CLabel)e.widget;
		int index = panel.getTopMenuItems().indexOf(lbl);
		// Leaves the selected label's colours alone.
		if (index == panel.getTopMenuIndex()) {
			return;
		}
		
		lbl.setBackground(ResourceHelper.getColor(style.topMenuEnterBG));
	}

	@Override
	public void mouseExit(MouseEvent e) {
		CLabel lbl = (CLabel)e.widget;
		int index = panel.getTopMenuItems().indexOf(lbl);
		if (index == panel.getTopMenuIndex()) {
			return;
		}

		lbl.setBackground(ResourceHelper.getColor(style.topMenuDefaultBg));
	}

	@Override
	public void mouseHover(MouseEvent e) {
		
	}

}
