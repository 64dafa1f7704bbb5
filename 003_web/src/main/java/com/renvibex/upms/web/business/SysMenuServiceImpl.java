/*
 * Menu service that builds a user's menu tree from the menu ids the user may see. getUserMenuList
 * and getUserMenuListByRoleIds get those ids through SysUserService and pass them to getMenuTree.
 * getMenuTree starts at parent id 0 and, at each level, loads a parent's children and drops every
 * child whose id is not permitted.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.renvibex.upms.web.dao.SysMenuDao;
import com.renvibex.upms.web.entity.SysMenuEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("sysMenuService")
public class SysMenuServiceImpl extends ServiceImpl<SysMenuDao, SysMenuEntity> implements SysMenuService {

	@Resource
	private SysUserService sysUserService;

	@Override
	public List<SysMenuEntity> queryListParentId(Long parentId, List<Long> menuIdList) {
		List<SysMenuEntity> menuList = queryListParentId(parentId);
		// A menu missing from menuIdList is dropped together with its whole subtree, because
		// getMenuTree never descends below it.
		menuList.removeIf(menu -> !menuIdList.contains(menu.getMenuId()));
		return menuList;
	}

	@Override
	public List<SysMenuEntity> queryListParentId(Long parentId) {
		return baseMapper.queryListParentId(parentId);
	}

	@Override
	public List<SysMenuEntity> queryNotButtonList() {
		return baseMapper.queryNotButtonList();
	}

	@Override
	public List<SysMenuEntity> getUserMenuList(Long userId) {
		return getMenuTree(0L, sysUserService.queryAllMenuId(userId));
	}

	@Override
	public List<SysMenuEntity> getUserMenuListByRoleIds(List<Long> roleIds) {
		return getMenuTree(0L, sysUserService.queryAllMenuIdByRoleIds(roleIds));
	}

	/**
	 * The permitted menus under parentId, each with its permitted children in its list, all levels deep.
	 */
	private List<SysMenuEntity> getMenuTree(Long parentId, List<Long> menuIdList) {
		List<SysMenuEntity> menuList = queryListParentId(parentId, menuIdList);
		for (SysMenuEntity menu : menuList) {
			// One query per permitted menu, and each child list is stored on the entity in place.
			menu.setList(getMenuTree(menu.getMenuId(), menuIdList));
		}
		return menuList;
	}

	@Override
	public void delete(Long menuId) {
		deleteById(menuId);
	}
}
