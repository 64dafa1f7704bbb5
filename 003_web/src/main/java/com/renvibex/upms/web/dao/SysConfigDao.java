/*
 * MyBatis mapper for configuration rows, adding key-based lookup and value update to the generic
 * BaseMapper operations.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysConfigEntity;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SysConfigDao extends BaseMapper<SysConfigEntity> {

	SysConfigEntity queryByKey(String paramKey);

	int updateValueByKey(@Param("paramKey") String key, @Param("paramValue") String value);

}
