/*
 * Plain department record with getters and setters: its id, the id of its parent department, its
 * name and the parent's name. No field is checked or derived here, so any of them may be null and
 * parentName is kept in step with parentId only by the caller.
 */
package com.renvibex.upms.dto;

/**
 * 部门
 */
public class DeptDTO {

    private Long deptId;

    private Long parentId;

    private String name;

    private String parentName;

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

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
