/*
 * Declares the service for user-to-role links, with saving a user's role IDs, reading them back
 * and batch deletion by an array of user IDs.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.entity.SysUserRoleEntity;

import java.util.List;

/**
 * 用户与角色对应关系
 */
public interface SysUserRoleService extends IService<SysUserRoleEntity> {

	void saveOrUpdate(Long userId, List<Long> roleIdList);
	
	/**
	 * 根据用户ID，获取角色ID列表
	 */
	List<Long> queryRoleIdList(Long userId);

	/**
	 * 根据用户ID数组，批量删除
	 */
	int deleteBatch(Long[] userId);
}
