// Stand-in for the view-description platform's common methods, which can't be had. No editor runs
// here, so nothing adds to the list of roots with unsaved edits.
package ADM.Public;

import java.util.ArrayList;
import java.util.List;

import sgi.basePi.ABTreeRoot_I;

public class PECommMethod {

	private static final List<ABTreeRoot_I> changedRoots = new ArrayList<ABTreeRoot_I>();

	public static List<ABTreeRoot_I> gainChangedRoot() {
		return changedRoots;
	}
}
