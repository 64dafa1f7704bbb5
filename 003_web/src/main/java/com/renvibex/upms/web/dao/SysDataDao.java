/*
 * MyBatis mapper over department entities whose only added query returns a list of Long IDs for a
 * given user ID.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysDeptEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SysDataDao extends BaseMapper<SysDeptEntity> {

    List<Long> queryDataByUserId(Long userId);
}
