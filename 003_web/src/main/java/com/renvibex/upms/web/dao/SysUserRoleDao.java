/*
 * MyBatis mapper for user-role links, adding role IDs by user, user IDs by role and batch deletion
 * by an array of user IDs.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysUserRoleEntity;

import java.util.List;

public interface SysUserRoleDao extends BaseMapper<SysUserRoleEntity> {
	
	/**
	 * 根据用户ID，获取角色ID列表
	 */
	List<Long> queryRoleIdList(Long userId);

	/**
	 * 根据角色ID，获取用户ID列表
	 */
	List<Long> queryUserIdByRoleId(Long roleId);

	/**
	 * 根据用户ID数组，批量删除
	 */
	int deleteBatch(Long[] userId);
}
