/*
 * Response codes used across the application, each with an empty system code, a four-digit code
 * and a message. ResponseHeader copies the code and message, ResultResponse compares against
 * SUCC's "0000", and BusinessException appends the code to a system prefix.
 */
package com.renvibex.common.res;

public enum GlobalResponseEnum implements ResponseMessage {
	SUCC("", "0000", "成功"),
	FAIL ("","0001", "失败"),
	ERROR_PARAM("","0002", "传入参数校验失败"),
	ILLEGAL_REQUEST("","0003", "非法请求"),
	NOT_LOGGIN("","0004", "未登录或登录Session过期"),
	TOKEN_IS_ILLICIT("","0005", "TOKEN验证非法"),
	QUERY_RESULT_NULL("","0006", "查询结果为空"),
	DATA_ERROR("","0007", "数据异常"),
	TIMEOUT("","1111", "网络超时"),
	SYS_ERROR("","9999", "系统繁忙")
	;


	private GlobalResponseEnum(String systemCode, String code, String msg) {
		this.systemCode = systemCode;
		this.code = code;
		this.msg = msg;
	}
	
	private String systemCode;
	
	private String code;   //应答状态码

	private String msg;   //错误描述
	
	
	public String getSystemCode() {
		return systemCode;
	}
	/**
	 * Enum constants are single shared instances, so calling a setter changes the value for every
	 * user of that constant in the running JVM.
	 */
	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
