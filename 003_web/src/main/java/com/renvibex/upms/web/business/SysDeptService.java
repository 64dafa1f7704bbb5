/*
 * Declares the department service on top of the MyBatis-Plus generic service, covering filtered
 * lists, child-department ID lookups, a department tree and lookup by department ID.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.dto.DeptTreeDTO;
import com.renvibex.upms.dto.TreeDto;
import com.renvibex.upms.web.entity.SysDeptEntity;

import java.util.List;
import java.util.Map;

/**
 * 部门管理
 */
public interface SysDeptService extends IService<SysDeptEntity> {
	
	List<SysDeptEntity> queryList(Map<String, Object> params);

	/**
	 * Variant of queryList whose results also carry each department's parent name.
	 */
	List<SysDeptEntity> queryListWithParentName(Map<String, Object> params);

	/**
	 * 查询子部门ID列表
	 * @param deptId  上级部门ID
	 */
	List<Long> queryDetpIdList(Long deptId);

	/**
	 * 获取子部门ID，用于数据过滤
	 */
	List<Long> getSubDeptIdList(Long deptId);

	/**
	 * 树状列表
	 */
	TreeDto<DeptTreeDTO> findTree();

	/**
	 * 根据部门ID查询部门
	 * @param deptId
	 */
	SysDeptEntity queryByDeptId(Long deptId);

}
