/*
 * Maps one row of the sys_user_role link table, pairing a user id with a role id under its own
 * surrogate key id; the class is only a data holder for MyBatis-Plus.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 用户与角色对应关系
 */
@TableName("sys_user_role")
public class SysUserRoleEntity {

    /**
     * The key is this separate id, so a user can be linked to several roles, one row per pair.
     */
    @TableId
    private Long id;

    private Long userId;

    private Long roleId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}
