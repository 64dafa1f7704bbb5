/*
 * Identifiers of the subsystems. Each code equals the constant's name and serves as the prefix of
 * BusinessException's combined error code, such as "PAYMENT-9999".
 */
package com.renvibex.common.res;

public enum SystemCodeEnum {
   

	OPENAPI("OPENAPI","开放平台"),
	
	MEMBER("MEMBER","会员系统"),

    MERCHANT("MERCHANT","商户系统"),

    FBS("FBS","融资业务系统"),
    
    UPMS("UPMS","用户权限系统"),
    
    FINANCE("FINANCE","财务系统"),
    
    PAYMENT("PAYMENT","支付平台"),
    
    SIGN("SIGN","签约平台"),
    
    AUTH("AUTH","鉴权中心"),
    
    GATEWAY("GATEWAY","网关系统");
	
	private SystemCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;


	public String getCode() {
		return code;
	}

	/**
	 * Changing code on a constant affects every exception built with that constant afterwards.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
