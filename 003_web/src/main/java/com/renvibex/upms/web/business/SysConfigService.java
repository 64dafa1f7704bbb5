/*
 * Declares the service contract for system configuration entries, adding paging, save, update,
 * batch delete and key-based lookups on top of the MyBatis-Plus generic service for
 * SysConfigEntity.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.entity.SysConfigEntity;

import java.util.Map;

/**
 * 系统配置信息
 */
public interface SysConfigService extends IService<SysConfigEntity> {

	PageUtils queryPage(Map<String, Object> params);
	
	void save(SysConfigEntity config);
	
	void update(SysConfigEntity config);
	
	/**
	 * Changes a single entry's value, addressed by its key rather than by its ID.
	 */
	void updateValueByKey(String key, String value);
	
	void deleteBatch(Long[] ids);

	/**
	 * 根据key，获取配置的value值
	 * 
	 * @param key
	 *            key
	 */
	String getValue(String key);

	/**
	 * 根据key，获取value的Object对象
	 * 
	 * @param key
	 *            key
	 * @param clazz
	 *            Object对象
	 */
	<T> T getConfigObject(String key, Class<T> clazz);
}
