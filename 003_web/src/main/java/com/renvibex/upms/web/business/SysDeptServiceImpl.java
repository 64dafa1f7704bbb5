/*
 * Department service on MyBatis-Plus: it filters departments by column values, adds parent names,
 * collects all descendant ids, and builds the whole department tree. queryList checks the column
 * names before selectByMap runs. queryListWithParentName and getSubDeptIdList make one more query
 * per department they visit. findTree instead loads every department in one select and links them
 * in memory, starting from parent id 0.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.entity.TableFieldInfo;
import com.baomidou.mybatisplus.entity.TableInfo;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.toolkit.TableInfoHelper;
import com.renvibex.upms.dto.DeptTreeDTO;
import com.renvibex.upms.dto.TreeDto;
import com.renvibex.upms.web.dao.SysDeptDao;
import com.renvibex.upms.web.entity.SysDeptEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service("sysDeptService")
public class SysDeptServiceImpl extends ServiceImpl<SysDeptDao, SysDeptEntity> implements SysDeptService {

	/**
	 * The keys of the map are column names of sys_dept, each row must equal every value. selectByMap
	 * writes the keys into the SQL as they are, so any other key is refused.
	 */
	@Override
	public List<SysDeptEntity> queryList(Map<String, Object> params) {
		TableInfo table = TableInfoHelper.getTableInfo(SysDeptEntity.class);
		// The key column is added apart from the field list. Backticks are stripped from field
		// columns, so a quoted column still matches the plain name a caller passes.
		Set<String> columns = new HashSet<>(Collections.singleton(table.getKeyColumn()));
		for (TableFieldInfo field : table.getFieldList()) {
			columns.add(field.getColumn().replace("`", ""));
		}
		// An empty map passes this check.
		if (!columns.containsAll(params.keySet())) {
			throw new IllegalArgumentException("not a column of sys_dept: " + params.keySet());
		}
		return selectByMap(params);
	}

	@Override
	public List<SysDeptEntity> queryListWithParentName(Map<String, Object> params) {
		List<SysDeptEntity> deptList = queryList(params);
		for (SysDeptEntity dept : deptList) {
			// One select per department; a parent id with no row leaves parentName null.
			SysDeptEntity parent = selectById(dept.getParentId());
			if (parent != null) {
				dept.setParentName(parent.getName());
			}
		}
		return deptList;
	}

	@Override
	public List<Long> queryDetpIdList(Long deptId) {
		return baseMapper.queryDetpIdList(deptId);
	}

	@Override
	public List<Long> getSubDeptIdList(Long deptId) {
		List<Long> deptIdList = new ArrayList<>();
		// Depth-first: each child id is followed at once by all of its descendants. For example,
		// if 1 has children 2 and 3, and 2 has child 4, the result is [2, 4, 3]. The start id
		// itself is not included, and parent links must form no cycle, since each level recurses
		// again.
		for (Long subId : queryDetpIdList(deptId)) {
			deptIdList.add(subId);
			deptIdList.addAll(getSubDeptIdList(subId));
		}
		return deptIdList;
	}

	@Override
	public TreeDto<DeptTreeDTO> findTree() {
		// Departments whose parentId is 0 become children of the root, which carries no data.
		return buildTree(new TreeDto<>(), 0L, selectList(null));
	}

	/**
	 * Hangs under the node every department whose parent is parentId, each with its own subtree.
	 */
	private TreeDto<DeptTreeDTO> buildTree(TreeDto<DeptTreeDTO> node, Long parentId, List<SysDeptEntity> deptList) {
		List<TreeDto<DeptTreeDTO>> children = new ArrayList<>();
		for (SysDeptEntity dept : deptList) {
			// equals compares the Long values, not their objects. A department with a null parent
			// id is never matched, so it is left out of the tree.
			if (parentId.equals(dept.getParentId())) {
				DeptTreeDTO data = new DeptTreeDTO();
				BeanUtils.copyProperties(dept, data);
				TreeDto<DeptTreeDTO> child = new TreeDto<>();
				child.setData(data);
				// The whole list is scanned again at each node, so the work grows with the square
				// of the number of departments.
				children.add(buildTree(child, dept.getDeptId(), deptList));
			}
		}
		node.setChildren(children);
		return node;
	}

	@Override
	public SysDeptEntity queryByDeptId(Long deptId) {
		return baseMapper.queryByDeptId(deptId);
	}
}
