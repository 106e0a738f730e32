// Stand-in for the view-description platform's init data of a view, which can't be had.
package AF.pub;

import java.util.HashMap;
import java.util.Map;

public class UBExcObj {

	private final Map<String, Object> data = new HashMap<String, Object>();

	public void putData(String key, Object value) {
		data.put(key, value);
	}

	public Object gainData(String key) {
		return data.get(key);
	}
}
