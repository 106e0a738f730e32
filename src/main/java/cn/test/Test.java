/*
 * Builds a ServiceRequest with an app id and one body value, then prints its fastjson JSON form.
 */
package cn.test;

import cn.belrelia.common.service.ServiceRequest;

import com.alibaba.fastjson.JSON;

public class Test {

	public static void main(String[] args) {
		
		ServiceRequest req = new ServiceRequest();
		req.setAppId("2");
		req.setBodyValue("2222",1111);
		
		String jsonString = JSON.toJSONString(req);

		System.out.println(jsonString);
	}
}
