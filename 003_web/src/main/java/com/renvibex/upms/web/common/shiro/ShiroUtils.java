package com.renvibex.upms.web.common.shiro;

import org.apache.shiro.crypto.hash.Sha256Hash;

/**
 * Shiro工具类
 */
public class ShiroUtils {

	/**
	 * The SHA-256 of the password with the salt, as hex.
	 */
	public static String sha256(String password, String salt) {
		return new Sha256Hash(password, salt).toHex();
	}
}
