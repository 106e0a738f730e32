/*
 * Lets a tile act both as a drag handle and as a button. While the mouse button is held, the
 * tile's parent composite slides horizontally inside its own parent, and dragging past a 20-pixel
 * bounce limit marks a snap back to the left or right edge, applied on release. A release without
 * any movement opens the tile's configured uid through the UcvController stored under "#UIC" in
 * AFexcDataArea. mouseDown registers this object as a move listener and mouseUp removes it, so
 * moves are tracked only during a press.
 */
package cn.belrelia.sd.shell;

import AF.pub.AFexcDataArea;
import AF.pub.UBExcObj;

import cn.belrelia.sd.shell.config.TileConfig;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class TileMouseListener implements MouseListener, MouseMoveListener, MouseTrackListener {

    private int xOffset;    //组件相对于父对象的X坐标偏移量
    private Control ctrl;
    private Composite parent;
    /**
     * Set during a drag when the parent has gone past a bounce limit; mouseUp snaps it back and
     * clears the flag.
     */
    private boolean reLeft;
    private boolean reRight;
    private final int bounce = 20;    //组件回弹量
    private TileConfig config;
    /**
     * Tells a drag from a plain click when the button is released.
     */
    private boolean moved;

    public TileMouseListener(Control ctrl, TileConfig config) {
        this.ctrl = ctrl;
        this.parent = ctrl.getParent();
        this.config = config;
    }

    public void mouseDoubleClick(MouseEvent e) {
    }

    public void mouseDown(MouseEvent e) {
        Point currentPoint = parent.getLocation();
        Point convertPoint = Display.getCurrent().map(ctrl, parent, e.x, e.y);
        Point parentPoint = Display.getCurrent().map(parent, parent.getParent(),
                convertPoint.x, convertPoint.y);
        // Grab offset in grandparent coordinates: with the parent at x = -100 and the pointer at
        // 300, xOffset is 400, so moving the pointer to 250 later places the parent at -150.
        xOffset = parentPoint.x - currentPoint.x;
        ctrl.addMouseMoveListener(this);
    }

    public void mouseUp(MouseEvent e) {
        ctrl.removeMouseMoveListener(this);
        if (moved) {
            moved = false;
            if (reLeft) {
                // Snaps back so the content starts at the left edge.
                parent.setLocation(0, parent.getLocation().y);
                reLeft = false;
            }
            if (reRight) {
                // Snaps back so the content's right edge lines up with the grandparent's right
                // edge.
                int x = parent.getParent().getBounds().width
                        - parent.getBounds().width;
                parent.setLocation(x, parent.getLocation().y);
                reRight = false;
            }
        } else {    //正常打开界面
            UBExcObj initData = null;
            String url = config.getUrl();
            // A non-blank tile URL is handed to the view as "#URL" in its init data; otherwise
            // init data stays null.
            if (url != null && url.trim().length() > 0) {
                initData = new UBExcObj();
                initData.putData("#URL", url);
            }
			UcvController uic = (UcvController) AFexcDataArea.getExcFct()
					.gainData("#UIC");
            uic.openUCVFromTile(config.getUid(), initData, false);
        }
    }

    public void mouseMove(MouseEvent e) {
        moved = true;
        Point convertPoint = Display.getCurrent().map(ctrl, parent, e.x, e.y);
        Point parentPoint = Display.getCurrent().map(parent, parent.getParent(),
                convertPoint.x, convertPoint.y);

        // Positive when the content is narrower than its container, negative when it is wider.
        int offset = parent.getParent().getBounds().width
                - parent.getBounds().width;
        // Narrower content may only wiggle: a position of 20 or more to either side marks a left
        // snap and stops following the pointer until release.
        if (offset > 0) { //内容宽度小于父容器宽度
            if (parent.getLocation().x >= bounce
                    || parent.getLocation().x <= -bounce) {
                reLeft = true;
                return;
            }
        } else {
            // Wider content, e.g. a container of 800 and content of 1200 (offset -400), may move
            // between 20 and -420; beyond 20 it snaps left, at -420 or less it snaps right.
            if (parent.getLocation().x >= bounce) {
                reLeft = true;
                return;
            } else if (parent.getLocation().x <= offset - bounce) {
                reRight = true;
                return;
            }
        }
        // Follows the pointer while keeping the grab point from mouseDown under it.
        parent.setLocation(parentPoint.x - xOffset, parent.getLocation().y);
    }

    public void mouseEnter(MouseEvent e) {
    }

    public void mouseExit(MouseEvent e) {
    }

    public void mouseHover(MouseEvent e) {
    }
}
