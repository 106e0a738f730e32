// Stand-in for the view-description platform's object factory, which can't be had.
package AF.rf;

import java.util.HashMap;

public class AFfrObjFactory {

	private final HashMap<String, AFrfObjCache> objCache = new HashMap<String, AFrfObjCache>();

	public HashMap<String, AFrfObjCache> getObjCache() {
		return objCache;
	}
}
