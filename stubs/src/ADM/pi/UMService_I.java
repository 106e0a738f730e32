// Stand-in for the view-description platform's view-opening service interface, which can't be had.
package ADM.pi;

import AF.pub.UBExcObj;

public interface UMService_I {

	String getActiveUID();

	void openUCV(String uid, UBExcObj initData, boolean reload);

	void closeActivedUCV();
}
