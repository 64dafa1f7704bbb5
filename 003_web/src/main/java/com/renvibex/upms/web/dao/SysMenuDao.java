/*
 * MyBatis mapper for menus, adding queries for the children of a parent menu and for the menus
 * that exclude buttons, alongside BaseMapper.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysMenuEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SysMenuDao extends BaseMapper<SysMenuEntity> {
	
	/**
	 * 根据父菜单，查询子菜单
	 * @param parentId 父菜单ID
	 */
	List<SysMenuEntity> queryListParentId(Long parentId);

	/**
	 * 获取不包含按钮的菜单列表
	 */
    List<SysMenuEntity> queryNotButtonList();
}
