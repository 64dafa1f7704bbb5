/*
 * Maps one row of the sys_role_dept link table, pairing a role id with a department id, with id as
 * the row's own key; MyBatis-Plus reads and writes it only through the getters and setters.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 角色与部门对应关系
 */
@TableName("sys_role_dept")
public class SysRoleDeptEntity {

    @TableId
    private Long id;

    private Long roleId;

    private Long deptId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }
}
