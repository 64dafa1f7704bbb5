/*
 * Declares the role service on top of the MyBatis-Plus generic service, with two paged queries,
 * save, update, batch delete and a lookup of roles by department ID.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.entity.SysRoleEntity;

import java.util.List;
import java.util.Map;

/**
 * 角色
 */
public interface SysRoleService extends IService<SysRoleEntity> {

	PageUtils queryPage(Map<String, Object> params);

    PageUtils queryPageNoFilter(Map<String, Object> params);

    void save(SysRoleEntity role);

	void update(SysRoleEntity role);
	
	void deleteBatch(Long[] roleIds);

    List<SysRoleEntity> queryByDeptId(Long deptId);
}
