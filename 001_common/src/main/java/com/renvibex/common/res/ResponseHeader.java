/*
 * Header part of an API response, holding a result code, a message and an optional token. Every
 * constructor ends in the three-String one. Those taking a ResponseMessage copy its code and
 * message, and the no-argument and message-only forms use SUCC.
 */
package com.renvibex.common.res;

/**
 * API响应头 
 */
public class ResponseHeader {

	/**
	 * 响应码
	 */
	private String reCode;
	
	/*
	 *响应码描述
	 */
	private String reMsg;
	
	//TOKEN
	private String token;
	
	/**
	 * 空构造函数 
	 */
	public ResponseHeader() {
		this(GlobalResponseEnum.SUCC);
	}
	
	public ResponseHeader(ResponseMessage responseMessage) {
		this(responseMessage.getCode(), responseMessage.getMsg(), null);
	}
	
	/**
	 * Goes through the ResponseMessage-plus-text constructor, so "saved" gives reCode "0000" and
	 * reMsg "成功:saved".
	 */
	public ResponseHeader(String reMsg) {
		this(GlobalResponseEnum.SUCC, reMsg);
	}

	public ResponseHeader(String reMsg, String token) {
		this(GlobalResponseEnum.SUCC, reMsg, token);
	}
	
	/**
	 * Appends the extra text after a colon: ERROR_PARAM with "name" yields reCode "0002" and reMsg
	 * "传入参数校验失败:name". A null reMsg becomes the text "null".
	 */
	public ResponseHeader(ResponseMessage responseMessage, String reMsg) {
		this(responseMessage.getCode(), responseMessage.getMsg() + (":" + reMsg ), null);
	}
	
	public ResponseHeader(ResponseMessage responseMessage, String reMsg, String token) {
		this(responseMessage.getCode(), responseMessage.getMsg() + (":" + reMsg ), token);
	}

	public ResponseHeader(String reCode, String reMsg, String token) {
		super();
		this.reCode = reCode;
		this.reMsg = reMsg;
		this.token = token;
	}

	public String getReCode() {
		return reCode;
	}

	public void setReCode(String reCode) {
		this.reCode = reCode;
	}

	public String getReMsg() {
		return reMsg;
	}

	public void setReMsg(String reMsg) {
		this.reMsg = reMsg;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	

	
	
}
