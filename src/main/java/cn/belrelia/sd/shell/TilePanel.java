/*
 * Lays out configured tiles in a grid on an inner composite, then centres that grid and may start
 * it scrolling. The constructor builds the tiles through createContents and createItems.
 * createItems draws a coloured picture for any tile without an image and adds each tile's occupied
 * grid cells to itemCount. On the first paint, when the parent's size is known, the listener
 * recomputes the horizontal margin and the bounds from that count. Then, by scrollType, it either
 * starts a ScrollThread through scroll or pins the grid to the left edge. scroll can first rebuild
 * the grid with only the tiles whose uids it is given, in that order.
 */
package cn.belrelia.sd.shell;

import cn.belrelia.sd.shell.config.TileConfig;
import cn.belrelia.sd.shell.config.TilePanelConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class TilePanel extends Composite{
	
	/**
	 * Must be above zero, since row counts divide by it and take remainders by it.
	 */
	private int numColumns;//列数
	private int itemHeight;	//每个Item的高度，最后一个Item高度可能不同
	private int itemWidth; //每个Item的宽度，最后一个Item宽度可能不同
	private int marginHeight;
	private int marginWidth;
	private int spacing;
	/**
	 * Counts grid cells, not tiles: a tile spanning 2 by 2 adds 4.
	 */
	private int itemCount;	//Tile中包含Item的个数
	private Composite compScroll;
	/**
	 * Set after the first handled paint, so centring and the scroll start run only once.
	 */
	private boolean isEnter = false;
	/**
	 * Static, so it is shared by every TilePanel, and each panel's first paint overwrites it.
	 */
	private static int stopPoint;	//临界点，关系到是否卷轴的判断
	private int scrollType;
	private TilePanelConfig config;

	/**
	 * Create the composite.
	 * @param parent
	 */
	public TilePanel(Composite parent, TilePanelConfig config) {
		super(parent, SWT.NONE);
		// Without a config the panel stays empty and gets no paint listener.
		if (config == null) {
			return;
		}
		this.config = config;
		createContents();
		
		addPaintListener(new PaintListener(){

			public void paintControl(PaintEvent e) {
				// compScroll is null when the config has no items, so nothing is laid out then.
				if (isEnter == false && compScroll != null) {
					int pWidth = compScroll.getParent().getSize().x;
					int cWidth = compScroll.getSize().x;
					
					int defaultPoint = 40;
					// Example: a parent 1000 wide and a grid 600 wide give a margin of 200 on each
					// side; a grid as wide as its parent, or wider, gets 40.
					if (pWidth > cWidth)
						stopPoint = (pWidth - cWidth)/2;
					else
						stopPoint = defaultPoint;
					
					int py = compScroll.getParent().getSize().y;
					int cy = compScroll.getSize().y;
					int y = (py - cy)/2;
					
					GridLayout gl = (GridLayout) compScroll.getLayout();
					gl.marginWidth = stopPoint;
					compScroll.layout();
					
					// Rows round up: 5 cells in 3 columns give 1 + 1 = 2 rows.
					int plusRowCount = (itemCount%numColumns == 0)? 0 : 1;
					int rowCount = itemCount/numColumns + plusRowCount;
					// Uses the new margin, so itemWidth 100, spacing 10, 3 columns and margin 200
					// give 300 + 20 + 400 = 720.
					int width = itemWidth*numColumns + (numColumns-1)*spacing + gl.marginWidth*2;
					int height = rowCount*itemHeight + (rowCount-1)*spacing + marginHeight*2;
					
					compScroll.setBounds(width, y, width, height);
					// Any other scrollType value keeps the bounds set just above.
					switch (scrollType) {
					case 0:
						scroll(null);
						break;
					case 2://左右均衡
						compScroll.setBounds(0, y, width, height);
						break;
					}
					isEnter = true;
				}
			}
			
		});
	}
	
	private void createContents() {
		List<TileConfig> items = config.getItems();
		// An empty list leaves compScroll null, which the paint listener checks.
		if (items == null || items.size() == 0) {
			return;
		}
		
		//以下为初始化参数
		scrollType = config.getScrollType();
		numColumns = config.getNumColumns();
		marginHeight = 0;
		marginWidth = 0;
		spacing = config.getSpacing();
		
		//以下为初始化Composite
		compScroll = new Composite(this, SWT.NONE);
		GridLayout gl_composite = new GridLayout(numColumns, false);
		gl_composite.marginHeight = marginHeight;
		gl_composite.marginWidth = marginWidth;
		gl_composite.horizontalSpacing = spacing;
		gl_composite.verticalSpacing = spacing;
		compScroll.setLayout(gl_composite);
		
		//以下为创建Tile中的每一个Item
		itemHeight = config.getItemHeight();
		itemWidth = config.getItemWidth();
		createItems(compScroll, items);
				
		// Read again because createItems may have stored the size of a 1 by 1 image tile into the
		// config.
		itemHeight = config.getItemHeight();
		itemWidth = config.getItemWidth();
		int plusRowCount = (itemCount%numColumns == 0)? 0 : 1;
		int rowCount = itemCount/numColumns + plusRowCount;
		int width = itemWidth*numColumns + (numColumns-1)*spacing + marginWidth*2;
		int height = rowCount*itemHeight + (rowCount-1)*spacing + marginHeight*2;
		// Margins are zero here; the paint listener widens them later.
		compScroll.setBounds(width, 0, width, height);
		compScroll.layout();
		this.layout();
	}
	
	/**
	 * 
	 * @param subUIDs null表示此项没有子项或要恢复最初状态
	 */
	public void scroll(String[] subUIDs) {
		// A null or empty array keeps the current tiles, and the thread starts either way.
		if (subUIDs != null && subUIDs.length > 0) {
			resetItems(subUIDs);
		}
		ScrollThread thd = new ScrollThread(compScroll);
		thd.start();
	}

	private void resetItems(String[] subUIDs) {
		// Disposing the tiles also frees the images drawn for them, through their dispose
		// listeners.
		itemCount = 0;
		Control[] ctrls = compScroll.getChildren();
		for (int i = 0; i < ctrls.length; i++) {
			ctrls[i].dispose();
		}
		
		List<TileConfig> newList = new ArrayList<TileConfig>();
		List<TileConfig> oldList = config.getItems();
		// Keeps the order of subUIDs; a uid with no match adds nothing, and every config item
		// sharing a matched uid is added.
		for (int i = 0; i < subUIDs.length; i++) {
			for (TileConfig tileConfig : oldList) {
				if (tileConfig.getUid().equals(subUIDs[i])) {
					newList.add(tileConfig);
				}
			}
		}
		
		createItems(compScroll, newList);
		compScroll.layout();
	}
	
	private void createItems(Composite parent, List<TileConfig> items) {
		for (int i = 0; i < items.size(); i++) {
			TileConfig item = items.get(i);
			Image image = ResourceHelper.getTileImage(item.getImage());
			Composite comp_tile = new Composite(parent, SWT.NONE);
			comp_tile.setLayout(new FillLayout());
			comp_tile.setBackgroundMode(SWT.INHERIT_FORCE);
			comp_tile.setForeground(ResourceHelper.getColor(ResourceHelper.COLOR_WHITE));
			TileMouseListener listener = new TileMouseListener(comp_tile, item);
			comp_tile.addMouseListener(listener);
			comp_tile.addMouseTrackListener(listener);
			
			int hSpan = item.gethSpan();
			int vSpan = item.getvSpan();
			GridData gridData = new GridData(SWT.FILL, SWT.FILL, false, false, hSpan, vSpan);
			
			if (image == null) {
				Color color = ResourceHelper.getColor(item.getBackground());
				// Example: hSpan 2, itemWidth 100 and spacing 10 give 210, so the tile covers two
				// cells and the gap between them.
				if (hSpan > 1)
					gridData.widthHint = itemWidth*hSpan + spacing*(hSpan-1);
				else
					gridData.widthHint = itemWidth;
				
				if (vSpan > 1)
					gridData.heightHint = itemHeight*vSpan + spacing*(vSpan-1);
				else
					gridData.heightHint = itemHeight;
				Image drawn = createImage(parent.getDisplay(), gridData.widthHint, gridData.heightHint, color, item.getName());
				// The drawn image belongs to this tile alone and goes with it.
				comp_tile.addDisposeListener(e -> drawn.dispose());
				image = drawn;
			} else {
				// Image tiles take the image's own size, whatever their spans.
				gridData.heightHint = image.getImageData().height;
				gridData.widthHint = image.getImageData().width;
				// The size stored here does not change the itemWidth and itemHeight fields, so
				// later drawn tiles in this loop keep the old size until createContents reads the
				// config again.
				if (hSpan == 1 && vSpan == 1) {
					config.setItemHeight(gridData.heightHint);
					config.setItemWidth(gridData.widthHint);
				}
			}
			comp_tile.setBackgroundImage(image);
			
			
			
			comp_tile.setLayoutData(gridData);
			itemCount += hSpan * vSpan;
		}
	}
	
	public Composite getScrollPanel() {
		return this.compScroll;
	}
	
	private Image createImage(Display display, int width, int height, 
			Color color, String text) {
		// The caller owns this image; it is not disposed here. A blank colour (null) keeps the
		// default background.
		Image image = new Image(display, width, height);
		GC gc = new GC(image);
		if (color != null)
			gc.setBackground(color);
		gc.fillRectangle(image.getBounds());
		gc.setForeground(ResourceHelper.getColor(ResourceHelper.COLOR_WHITE));
		int x = 5;
		int y = 20;
		// The text starts 5 pixels from the left and 20 pixels above the bottom edge.
		gc.drawText(text, x, height - y);
		gc.dispose();
		return image;
	}
}
