/*
 * Slides a control to the left on a background thread, moving it by up to 150 pixels every 20 ms
 * until its x reaches stopPoint. Each move runs on the UI thread through Display.syncExec, and the
 * loop ends once the final short step is made or an exception occurs. Nothing in this class
 * assigns stopPoint, so the slide target is x = 0.
 */
package cn.belrelia.sd.shell;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class ScrollThread extends Thread {
	
	private final int initStep = 150;	//每次移动的步长
	private final int sleepTime = 20;	//睡眠时间(ms)
	
	private Control ctrl;		//待移动对象
	private int startPoint;
	private int stopPoint;
	/**
	 * Distance of the next move; shrinks to the remaining gap for the last one.
	 */
	private int step;
	private Display display;
	/**
	 * Cleared by the last step or by an error, which ends run after its current pass.
	 */
	private boolean flag = true;	//线程控制开关
	
	public ScrollThread(Control ctrl) {
		this.ctrl = ctrl;
		this.display = ctrl.getDisplay();
		this.startPoint = ctrl.getLocation().x;
		this.step = initStep;
	}
	
	@Override
	public void run() {
		while(flag) {
			try {
				display.syncExec(new Runnable() {
					@Override
					public void run() {
						// Worked example from x = 400: moves to 250, then 100; then 100 - 0 is
						// less than 150, so step becomes 100, the flag is cleared and the control
						// lands exactly on 0.
						if (startPoint - stopPoint < step) {
							step = startPoint - stopPoint;
							flag = false;
						}
						startPoint -= step;
						ctrl.setLocation(startPoint, ctrl.getLocation().y);
					}
				});
				
				// Sleeping off the UI thread paces the slide at about fifty moves per second
				// without blocking the display.
				Thread.sleep(sleepTime);
			} catch (Exception e) {
				// A disposed control or display ends the slide.
				flag = false;
				e.printStackTrace();
			}
		}
	}
	
}
