/*
 * Generic serializable envelope that pairs a ResponseHeader with a typed body. isSuccess reads the
 * header's code to decide whether the call succeeded.
 */
package com.renvibex.common.res;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * http 返回结果包装类
 */
public class ResultResponse<T> implements Serializable{
	/**
	 * 应答头
	 */
	private ResponseHeader header;

	/**
	 * 泛型,应答结果对象
	 */
	private T body;


	public ResultResponse(ResponseHeader header) {
		this.header = header;
	}

	public ResultResponse(ResponseHeader header, T body) {
		this.header = header;
		this.body = body;
	}

	public ResponseHeader getHeader() {
		return header;
	}

	public void setHeader(ResponseHeader header) {
		this.header = header;
	}

	public T getBody() {
		return body;
	}

	/**
	 * Protected, so only subclasses and classes in this package can replace the body; it returns
	 * this for chaining.
	 */
	protected ResultResponse<T> setBody(T body) {
		this.body = body;
		return this;  
	}
	
	/**
	 * A blank or null code counts as failure. A code longer than four characters has its first two
	 * characters dropped before it is compared with "0000", so "010000" succeeds, while a shorter
	 * code must be exactly "0000". The header itself must be non-null.
	 */
	public boolean isSuccess(){
		String reCode = this.getHeader().getReCode();
		if (StringUtils.isNotBlank(reCode)) {
			if (reCode.length()>4) {
				return GlobalResponseEnum.SUCC.getCode().equals(reCode.substring(2));
			} 
				return GlobalResponseEnum.SUCC.getCode().equals(reCode);

		}
		return Boolean.FALSE;
    }

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
