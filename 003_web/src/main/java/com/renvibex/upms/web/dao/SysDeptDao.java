/*
 * MyBatis mapper for departments, adding child-department ID lookup by parent ID and
 * single-department lookup to BaseMapper.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.web.entity.SysDeptEntity;

import java.util.List;

public interface SysDeptDao extends BaseMapper<SysDeptEntity> {
	
	/**
	 * 查询子部门ID列表
	 * @param parentId  上级部门ID
	 */
	List<Long> queryDetpIdList(Long parentId);

	/**
	 * 根据部门ID查询部门
	 * @param deptId
	 */
	SysDeptEntity queryByDeptId(Long deptId);
}
