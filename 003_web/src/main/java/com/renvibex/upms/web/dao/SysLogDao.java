/*
 * MyBatis mapper for log entries using only the generic BaseMapper operations.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysLogEntity;

public interface SysLogDao extends BaseMapper<SysLogEntity> {
	
}
