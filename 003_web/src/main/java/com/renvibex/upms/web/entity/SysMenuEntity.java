/*
 * Row of table sys_menu with its id key, parent id, name, url, perms, type, icon, order number and
 * belongSys, plus a list of child menus that has no column. SysMenuServiceImpl.getMenuTree fills
 * that list level by level. A menu read straight from the table has it null, while a menu from the
 * tree carries its permitted children.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.util.List;

/**
 * 菜单，list 为子菜单
 */
@TableName("sys_menu")
public class SysMenuEntity {

    @TableId
    private Long menuId;

    /**
     * getMenuTree treats 0 as the parent of the top-level menus.
     */
    private Long parentId;

    private String name;

    private String url;

    private String perms;

    private Integer type;

    private String icon;

    private Integer orderNum;

    private String belongSys;

    /**
     * Typed as List<?>, so any list can be set. The tree code puts SysMenuEntity children here, so
     * a reader must cast each element.
     */
    @TableField(exist = false)
    private List<?> list;

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPerms() {
        return perms;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getBelongSys() {
        return belongSys;
    }

    public void setBelongSys(String belongSys) {
        this.belongSys = belongSys;
    }

    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }
}
