/*
 * Holds a request as an application id plus a key-value body that callers fill one entry at a
 * time.
 */
package cn.belrelia.common.service;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务请求：应用编号和请求体
 */
public class ServiceRequest {

	private String appId;
	/**
	 * Starts empty, and getBody hands out this map itself rather than a copy.
	 */
	private Map<String, Object> body = new HashMap<String, Object>();

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public Map<String, Object> getBody() {
		return body;
	}

	public void setBodyValue(String key, Object value) {
		body.put(key, value);
	}
}
