/*
 * Carries one row of sys_user for MyBatis-Plus, including login data, contact fields, a status
 * code, a department id and the creation time. Two extra fields, the department name and the role
 * id list, are marked as not existing in the table. They travel with the user object, for example
 * into responses or service calls, without being written to or read from sys_user columns. Every
 * accessor stores or returns the reference as given, with no copying or validation.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.util.Date;
import java.util.List;

/**
 * 系统用户
 */
@TableName("sys_user")
public class SysUserEntity {

    @TableId
    private Long userId;

    private String username;

    private String name;

    /**
     * The entity does no hashing or checking itself; it carries whatever password value it is
     * given, next to the salt field below.
     */
    private String password;

    private String salt;

    private String email;

    private String mobile;

    /**
     * A boxed Integer, so a row with no status comes back as null rather than 0, and callers
     * comparing it must handle that.
     */
    private Integer status;

    private Long deptId;

    /**
     * getCreateTime returns this same mutable Date, so changing the returned object changes the
     * entity.
     */
    private Date createTime;

    /**
     * exist = false keeps this field out of the SQL that MyBatis-Plus generates for this table, so
     * it only holds a value when some caller sets it.
     */
    @TableField(exist = false)
    private String deptName;

    /**
     * Also left out of generated SQL; roles stored in the user-role link table are not loaded here
     * automatically, and the getter hands back the same list instance, possibly null.
     */
    @TableField(exist = false)
    private List<Long> roleIdList;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<Long> getRoleIdList() {
        return roleIdList;
    }

    public void setRoleIdList(List<Long> roleIdList) {
        this.roleIdList = roleIdList;
    }
}
