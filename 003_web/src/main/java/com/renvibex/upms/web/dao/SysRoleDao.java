/*
 * MyBatis mapper for roles that adds a lookup by department ID and a user-name lookup returning
 * RoleDTO rows.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.web.entity.SysRoleEntity;

import java.util.List;

public interface SysRoleDao extends BaseMapper<SysRoleEntity> {

    List<SysRoleEntity> queryByDeptId(Long deptId);

    List<RoleDTO> queryByUserName(String userName);
}
