/*
 * Employee record with getters and setters: a user code, a user name, a mobile number, and the id
 * and name of the employee's department. No field is checked or derived here. deptName is set
 * apart from deptId, so only whoever fills the object keeps the two in step.
 */
package com.renvibex.upms.dto;

/**
 * 员工
 */
public class EmployeeDto {

    private String userCode;

    private String userName;

    private String mobile;

    private Long deptId;

    private String deptName;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
