/*
 * Passes view-opening requests to a MainPanel; opening from a tile collapses the sash form first,
 * while getActiveUID always returns null and closeActivedUCV does nothing.
 */
package cn.belrelia.sd.shell;

import ADM.pi.UMService_I;

import AF.pub.UBExcObj;

public class UcvController implements UMService_I{

	private MainPanel mp;
	public UcvController(MainPanel mp){
		this.mp=mp;
	}
	public String getActiveUID() {
		return null;
	}

	public void openUCV(String uid, UBExcObj initData, boolean reload) {
		mp.openUcv(uid,initData,reload);
	}

	public void closeActivedUCV() {

	}

	public void openUCVFromTile(String uid, UBExcObj initData, boolean reload) {
		mp.collapseSashForm();
		openUCV(uid,initData,reload);
	}

}
