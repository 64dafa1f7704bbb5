/*
 * Declares the service for role-to-menu links: saving a role's menu IDs, reading them back and
 * deleting the links of several roles at once.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.entity.SysRoleMenuEntity;

import java.util.List;

/**
 * 角色与菜单对应关系
 */
public interface SysRoleMenuService extends IService<SysRoleMenuEntity> {
	
	void saveOrUpdate(Long roleId, List<Long> menuIdList);
	
	/**
	 * 根据角色ID，获取菜单ID列表
	 */
	List<Long> queryMenuIdList(Long roleId);
	
	/**
	 * 根据角色ID数组，批量删除
	 */
	int deleteBatch(Long[] roleIds);
}
