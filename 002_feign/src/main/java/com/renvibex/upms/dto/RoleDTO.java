/*
 * Role record with getters and setters: its id, its name, the id of a department and roleDataType,
 * a string whose values this class does not check. Any field may be null.
 */
package com.renvibex.upms.dto;

/**
 * 角色
 */
public class RoleDTO {

    private Long roleId;

    private String roleName;

    private Long deptId;

    private String roleDataType;

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getRoleDataType() {
        return roleDataType;
    }

    public void setRoleDataType(String roleDataType) {
        this.roleDataType = roleDataType;
    }
}
