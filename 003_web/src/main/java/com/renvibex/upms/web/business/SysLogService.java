/*
 * Declares the system-log service, extending the MyBatis-Plus generic service with one paged query
 * built from a parameter map.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.entity.SysLogEntity;

import java.util.Map;

/**
 * 系统日志
 */
public interface SysLogService extends IService<SysLogEntity> {

    PageUtils queryPage(Map<String, Object> params);
}
