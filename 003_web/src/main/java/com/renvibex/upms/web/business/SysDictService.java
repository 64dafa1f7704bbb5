/*
 * Declares the data-dictionary service, extending the MyBatis-Plus generic service with a paged
 * query driven by a parameter map.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.entity.SysDictEntity;

import java.util.Map;

/**
 * 数据字典
 */
public interface SysDictService extends IService<SysDictEntity> {
	
    PageUtils queryPage(Map<String, Object> params);
}
