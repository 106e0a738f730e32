// Stand-in for the view-description platform's view generator, which can't be had.
package UB.pub;

import AF.rf.AFfrObjFactory;

public class UBViewDesCG {

	public static AFfrObjFactory ObjFct = new AFfrObjFactory();
}
