package com.renvibex.upms.web.common.utils;

/**
 * 配置文件相关常量
 */
public class ConfigConstant {

	/**
	 * 云存储配置KEY
	 */
	public final static String CLOUD_STORAGE_CONFIG_KEY = "CLOUD_STORAGE_CONFIG_KEY";
}
