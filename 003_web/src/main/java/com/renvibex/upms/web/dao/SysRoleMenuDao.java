/*
 * MyBatis mapper for role-menu links, adding menu-ID lookup for one role and deletion of the links
 * of an array of roles.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysRoleMenuEntity;

import java.util.List;

public interface SysRoleMenuDao extends BaseMapper<SysRoleMenuEntity> {

	/**
	 * 根据角色ID，获取菜单ID列表
	 */
	List<Long> queryMenuIdList(Long roleId);

	/**
	 * 根据角色ID数组，批量删除
	 */
	int deleteBatch(Long[] roleIds);

}
