// Stand-in for the view-description platform's parameter factory, which can't be had. It reads
// the view description stored for a guid from stubs/parm/<guid>.xml.
package ADM.Factory;

import com.thoughtworks.xstream.XStream;

import java.io.File;

public class ABParmFactory {

	private static final ABParmFactory FACTORY = new ABParmFactory();

	public static ABParmFactory getFactory() {
		return FACTORY;
	}

	/**
	 * The description stored for guid, or null when there is none.
	 */
	public Object getItemByGUID(String guid) {
		File file = new File("stubs/parm/" + guid + ".xml");
		if (!file.isFile()) {
			return null;
		}
		return new XStream().fromXML(file);
	}
}
