// Stand-in for the view-description platform's data binding description, which can't be had.
package ADM.po;

public class AFBindingData {

	private String clz;
	private String instanceName;

	public void setClz(String clz) {
		this.clz = clz;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
}
