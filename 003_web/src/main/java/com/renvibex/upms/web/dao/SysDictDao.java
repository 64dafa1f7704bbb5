/*
 * MyBatis mapper for dictionary entries using only the generic BaseMapper operations.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysDictEntity;

public interface SysDictDao extends BaseMapper<SysDictEntity> {

}
