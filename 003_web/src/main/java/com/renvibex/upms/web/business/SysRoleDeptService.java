/*
 * Declares the service for role-to-department links, keyed by role ID for saving, lookup and batch
 * deletion.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.entity.SysRoleDeptEntity;

import java.util.List;

/**
 * 角色与部门对应关系
 */
public interface SysRoleDeptService extends IService<SysRoleDeptEntity> {
	
	/**
	 * Takes one role ID and the department IDs to link to it.
	 */
	void saveOrUpdate(Long roleId, List<Long> deptIdList);
	
	/**
	 * 根据角色ID，获取部门ID列表
	 */
	List<Long> queryDeptIdList(Long[] roleIds);
	
	/**
	 * 根据角色ID数组，批量删除
	 */
	int deleteBatch(Long[] roleIds);
}
