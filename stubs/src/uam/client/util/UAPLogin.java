// Stand-in for the sign-in client, whose server can't be had. It checks the pair against
// stubs/uam/accounts.properties (name=password) and hands on the menu tree in stubs/uam/menu.xml.
package uam.client.util;

import AF.pub.AFexcDataArea;

import cn.belrelia.common.service.ServiceResponse;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class UAPLogin {

	public static String UAM_DIR = "stubs/uam/";

	/**
	 * True for a known pair, with the menu tree under "#UAMMenu"; false with a response under
	 * "#res" for a wrong pair; false with no response when the files can't be read.
	 */
	public static boolean login(String user, String password) {
		AFexcDataArea xda = AFexcDataArea.getExcFct();
		xda.putData("#res", null);
		try {
			Properties accounts = new Properties();
			try (InputStream in = new FileInputStream(UAM_DIR + "accounts.properties")) {
				accounts.load(in);
			}
			if (!password.equals(accounts.getProperty(user))) {
				ServiceResponse res = new ServiceResponse();
				res.setRespMsg("用户名或密码错误!");
				xda.putData("#res", res);
				return false;
			}
			xda.putData("#UAMMenu", new XStream().fromXML(new File(UAM_DIR + "menu.xml")));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
