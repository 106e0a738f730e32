/*
 * When the watched widget is disposed, this listener looks up the use-case processor for its uid
 * and empties that processor's object-factory cache map.
 */
package cn.belrelia.sd.shell;

import ADM.pi.AFpiUCService_I;

import AF.rf.AFfrObjFactory;
import AF.rf.AFrfObjCache;

import java.util.HashMap;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;

import sgiSEC.UBUCManager;

public class TitleDisposeListener implements DisposeListener{
	private String uid;
	public TitleDisposeListener(String uid){
		this.uid=uid;
	}
	public void widgetDisposed(DisposeEvent e) {
		UBUCManager ucm = UBUCManager.getUBUCManager();
		AFpiUCService_I ucp = ucm.getProcessor(uid);
		AFfrObjFactory objFactory = ucp.getObjFcty();
		HashMap<String ,AFrfObjCache> map = objFactory.getObjCache();
		map.clear();      
	}
	
}
