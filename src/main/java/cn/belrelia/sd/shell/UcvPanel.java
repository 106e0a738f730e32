/*
 * Shows a loading label in a stack layout, then builds the use-case view for uid in a queued UI
 * task. When the view is built, a new child composite replaces the label as the top control. If
 * building fails, the label stays on top and an error box names the uid.
 */
package cn.belrelia.sd.shell;

import ADM.Factory.ABParmFactory;
import ADM.ViewDes.UBVDUCV;

import AF.pub.UBExcObj;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;

import sgiSEC.UBUCManager;

public class UcvPanel extends Composite {
	
	private Composite container;
	private StackLayout stackLayout;
	private String uid;
	private UBExcObj exData;
	/**
	 * Assigned only inside the queued task.
	 */
	private UBVDUCV ucv;
	
	public UcvPanel(Composite parent, String uid, UBExcObj exData) {
		super(parent, SWT.NONE);
		this.uid = uid;
		this.exData = exData;
		
		container = this;
		stackLayout = new StackLayout();
		this.setLayout(stackLayout);
		
		Composite composite = new Composite(this, SWT.NONE);
		GridLayout gl_composite = new GridLayout(1, false);
		// The wide margin keeps the loading label away from the sides.
		gl_composite.marginWidth = 300;
		composite.setLayout(gl_composite);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1));
		label.setText("正在加载页面，请稍候......");
		
		// Shown until the queued task swaps in the view.
		stackLayout.topControl = composite;
		loadUcv();
	}
	
	private void loadUcv() {
		// Deferred so the loading label can be shown first; the view is built on the UI thread
		// after the constructor returns, unless the panel is gone by then.
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (isDisposed()) return;
				try {
					// Added as a second stack child, so it stays hidden until it becomes
					// topControl below.
					Composite parent = new Composite(container, SWT.NONE);
					parent.setLayout(new FillLayout());
					UBUCManager ucm = UBUCManager.getUBUCManager();
					ucv = (UBVDUCV)ABParmFactory.getFactory().getItemByGUID(uid);
					ucm.showUC(uid, parent, ucv, exData);
					stackLayout.topControl = parent;
					container.layout();
				} catch(Exception e) {
					e.printStackTrace();
					MessageBox mb = new MessageBox(getShell(),SWT.ICON_ERROR);
					mb.setMessage("打开页面[" + uid +"]出错");
					mb.setText("提示信息");
					mb.open();
				}
			}
		});
	}
}
