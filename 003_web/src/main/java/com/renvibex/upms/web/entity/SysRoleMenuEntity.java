/*
 * Maps one row of the sys_role_menu link table, pairing a role id with a menu id under its own
 * surrogate key id; there is no logic beyond the accessors.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 角色与菜单对应关系
 */
@TableName("sys_role_menu")
public class SysRoleMenuEntity {

    /**
     * The primary key is this separate id, not the role and menu pair, so the class itself does
     * not prevent duplicate pairs.
     */
    @TableId
    private Long id;

    private Long roleId;

    private Long menuId;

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

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }
}
