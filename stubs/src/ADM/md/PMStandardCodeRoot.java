// Stand-in for the view-description platform's standard code root, which can't be had.
package ADM.md;

import ADM.po.PMTreeElement_B;

public class PMStandardCodeRoot extends PMTreeElement_B {

	private String name;

	public PMStandardCodeRoot(PMTreeElement_B parent, String name) {
		this.name = name;
	}
}
