/*
 * Role service on MyBatis-Plus: paged listing with or without a name filter, insert, update by id,
 * batch delete and lookup by department. Paging reads "page" and "limit" from the parameter map
 * through PageUtils.toPage and wraps the resulting page in PageUtils.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.dao.SysRoleDao;
import com.renvibex.upms.web.entity.SysRoleEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("sysRoleService")
public class SysRoleServiceImpl extends ServiceImpl<SysRoleDao, SysRoleEntity> implements SysRoleService {

	/**
	 * Pages the roles whose name contains the parameter "roleName", when it is given.
	 */
	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		String roleName = (String) params.get("roleName");
		// When roleName is null or blank, no like condition is added and every role is paged.
		// Otherwise a role matches when role_name contains the text.
		return new PageUtils(selectPage(PageUtils.toPage(params),
				new EntityWrapper<SysRoleEntity>().like(StringUtils.isNotBlank(roleName), "role_name", roleName)));
	}

	@Override
	public PageUtils queryPageNoFilter(Map<String, Object> params) {
		return new PageUtils(selectPage(PageUtils.toPage(params)));
	}

	@Override
	public void save(SysRoleEntity role) {
		insert(role);
	}

	@Override
	public void update(SysRoleEntity role) {
		updateById(role);
	}

	@Override
	public void deleteBatch(Long[] roleIds) {
		deleteBatchIds(Arrays.asList(roleIds));
	}

	@Override
	public List<SysRoleEntity> queryByDeptId(Long deptId) {
		return baseMapper.queryByDeptId(deptId);
	}
}
