// Stand-in for the view-description platform's view (UC) manager, which can't be had. It keeps a
// processor per uid and builds the view through the stand-in screen generator.
package sgiSEC;

import ADM.ViewDes.UBVDUCV;
import ADM.pi.AFpiUCService_I;

import AF.pub.UBExcObj;
import AF.rf.AFfrObjFactory;

import UB.pubEPL.UBCG;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class UBUCManager {

	private static final UBUCManager MANAGER = new UBUCManager();

	private final Map<String, AFpiUCService_I> processors = new HashMap<String, AFpiUCService_I>();

	public static UBUCManager getUBUCManager() {
		return MANAGER;
	}

	public void showUC(String uid, Composite parent, UBVDUCV ucv, UBExcObj exData) {
		AFfrObjFactory objFcty = new AFfrObjFactory();
		processors.put(uid, () -> objFcty);
		Object url = exData == null ? null : exData.gainData("#URL");
		if (url != null) {
			new Label(parent, SWT.NONE).setText(url.toString());
		}
		UBCG.VPPrsor.getScreen(parent, ucv);
	}

	/**
	 * The processor kept for uid, or null for a uid never shown.
	 */
	public AFpiUCService_I getProcessor(String uid) {
		return processors.get(uid);
	}
}
