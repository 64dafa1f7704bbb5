/*
 * MyBatis mapper for role-department links, with department-ID lookup and batch deletion by an
 * array of role IDs.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysRoleDeptEntity;

import java.util.List;

public interface SysRoleDeptDao extends BaseMapper<SysRoleDeptEntity> {

	List<Long> queryDeptIdList(Long[] roleIds);

	int deleteBatch(Long[] roleId);
}
