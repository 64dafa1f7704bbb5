/*
 * Row of table sys_dept: its id key, its parent's id and its name, plus parentName, which has no
 * column.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 部门
 */
@TableName("sys_dept")
public class SysDeptEntity {

    @TableId
    private Long deptId;

    private Long parentId;

    private String name;

    /**
     * exist = false keeps this field out of every generated SQL. It is null after a plain select
     * and is filled in memory, as queryListWithParentName does.
     */
    @TableField(exist = false)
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
