// Stand-in for the view-description platform's view processor interface, which can't be had.
package ADM.pi;

import AF.rf.AFfrObjFactory;

public interface AFpiUCService_I {

	AFfrObjFactory getObjFcty();
}
