/*
 * Carries the single reply message of a service call, set and read back unchanged.
 */
package cn.belrelia.common.service;

/**
 * 服务应答：应答信息
 */
public class ServiceResponse {

	private String respMsg;

	public String getRespMsg() {
		return respMsg;
	}

	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}
}
