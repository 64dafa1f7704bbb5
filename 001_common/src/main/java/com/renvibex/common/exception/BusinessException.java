/*
 * Unchecked exception that pairs a SystemCodeEnum, naming the subsystem, with a GlobalResponseEnum
 * response code and a free-text message. Both constructors build the same exception message and
 * the same combined error code; the second also keeps the underlying cause. The setters let any
 * field be overwritten after construction.
 */
package com.renvibex.common.exception;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.SystemCodeEnum;

public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = -5875371379845226068L;
	private String errorMsg;
	private String errorCode;
	private SystemCodeEnum systemCodeEnum;
	private GlobalResponseEnum globalResponseEnum;

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public SystemCodeEnum getSystemCodeEnum() {
		return systemCodeEnum;
	}

	public void setSystemCodeEnum(SystemCodeEnum systemCodeEnum) {
		this.systemCodeEnum = systemCodeEnum;
	}

	public GlobalResponseEnum getGlobalResponseEnum() {
		return globalResponseEnum;
	}

	public void setGlobalResponseEnum(GlobalResponseEnum globalResponseEnum) {
		this.globalResponseEnum = globalResponseEnum;
	}


	/**
	 * Both enums must be non-null, because their codes are read while the super message is built.
	 * Example: MEMBER with ERROR_PARAM and "id missing" gives errorCode "MEMBER-0002" and the
	 * message "sysCode:MEMBER========errorCode:0002=======errorMsg:id missing".
	 */
	public BusinessException(SystemCodeEnum sysCode, GlobalResponseEnum errCode, String errMsg) {
		super("sysCode:" + sysCode.getCode() + "========errorCode:" + errCode.getCode()  + "=======errorMsg:" + errMsg);
		this.setErrorCode(sysCode.getCode() + "-" + errCode.getCode());
		this.setErrorMsg(errMsg);
		this.setSystemCodeEnum(sysCode);
		this.setGlobalResponseEnum(errCode);
	}

	/**
	 * Sets the same fields as the three-argument constructor and passes cause to RuntimeException,
	 * so the original stack trace stays attached.
	 */
	public BusinessException(SystemCodeEnum sysCode, GlobalResponseEnum errCode, String errMsg, Throwable cause) {
		super("sysCode:" + sysCode.getCode() + "========errorCode:" + errCode.getCode()  + "=======errorMsg:" + errMsg, cause);
		this.setErrorCode(sysCode.getCode() + "-" + errCode.getCode());
		this.setErrorMsg(errMsg);
		this.setSystemCodeEnum(sysCode);
		this.setGlobalResponseEnum(errCode);
	}

}
