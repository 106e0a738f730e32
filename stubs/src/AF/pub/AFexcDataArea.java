// Stand-in for the view-description platform's shared data area, which can't be had.
package AF.pub;

import java.util.HashMap;
import java.util.Map;

public class AFexcDataArea {

	private static final AFexcDataArea EXC = new AFexcDataArea();

	private final Map<String, Object> data = new HashMap<String, Object>();

	public static AFexcDataArea getExcFct() {
		return EXC;
	}

	public void putData(String key, Object value) {
		data.put(key, value);
	}

	public Object gainData(String key) {
		return data.get(key);
	}
}
