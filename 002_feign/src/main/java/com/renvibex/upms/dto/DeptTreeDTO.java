/*
 * Department data held in one node of a department tree: its id, its parent's id and its name,
 * without the parent's name. The tree shape itself is kept by TreeDto.
 */
package com.renvibex.upms.dto;

/**
 * 部门树节点的部门
 */
public class DeptTreeDTO {

    private Long deptId;

    private Long parentId;

    private String name;

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
