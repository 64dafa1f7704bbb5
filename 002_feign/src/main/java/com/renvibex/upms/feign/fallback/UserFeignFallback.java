/*
 * Supplies the UserFeign replies when a user call to the upms web service fails. Most methods
 * return a header-only ResultResponse carrying GlobalResponseEnum.SYS_ERROR and no body. Two of
 * them, modifyUserPwd and listUserDept, return null instead, so a caller of those must test for
 * null before it reads a header. None of the methods use their arguments, so the reply never
 * depends on what was sent.
 */
package com.renvibex.upms.feign.fallback;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.util.PageBean;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.EmployeeDto;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.feign.UserFeign;
import com.renvibex.upms.param.QueryPageEmployeeParam;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a component, because OpenFeign takes the fallback named on UserFeign from the
 * Spring context.
 */
@Component
public class UserFeignFallback implements UserFeign {
    /***
     * 根据用户名获取用户对象
     * @param userName
     * @return
     */
    @Override
    public ResultResponse<UserInfoDto> getUserByUserName(String userName) {
        // No user is loaded here, so a caller cannot tell an unknown name from an outage except
        // through the error header.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据用户角色id 获取用户id List
     * @param roleId
     * @return
     */
    @Override
    public ResultResponse<List<Long>> getUserByRoleId(Long roleId) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据用户id 获取用户角色id List
     * @param userId
     * @return
     */
    @Override
    public ResultResponse<List<Long>> getRoleIdByUserId(Long userId) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据角色id数组 获取用户对象List
     * @param roleIds
     * @return
     */
    @Override
    public ResultResponse<List<UserInfoDto>> getUserByRoleIds(List<Long> roleIds) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 修改用户的密码
     * @param userName
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @Override
    public ResultResponse modifyUserPwd(String userName, String oldPassword, String newPassword){
        // Returns null rather than an error response, so when the remote call fails the caller
        // gets no header at all and must guard against null.
        return null;
    }


    /***
     * 根据参数条件 查询人员List
     * @param param
     * @return
     */
    @Override
    public ResultResponse<PageBean<EmployeeDto>> listUserInfo(QueryPageEmployeeParam param){
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据User Login 获取用户所在的部门List
     * @return
     */
    @Override
    public ResultResponse<List<DeptDTO>> listUserDept(String userLogin){
        // Also null instead of a response; code that reads the header of this result without a
        // null check will throw a NullPointerException.
        return null;
    }

    /***
     * 登录验证信息
     * @param userIdOrMobile
     * @param password
     * @return
     */
    @Override
    public ResultResponse<UserInfoDto> loginByMoblieAndUserId(String userIdOrMobile, String password) {
        // A failed login check gives the same SYS_ERROR header as any other outage, with no user
        // attached.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 修改用户的密码
     * @param user 用户信息
     * @return
     */
    @Override
    public ResultResponse<Integer> updatePassword(UserInfoDto user) {
        // The Integer body stays unset, so no count of updated rows can be read from this reply.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 获取某个菜单下的所有用户
     * @param menuUrl 菜单url
     * @param system 菜单所在系统
     * @return
     */
    @Override
    public ResultResponse<List<UserInfoDto>> menuUserList(String menuUrl, String system) {
        // Both the menu url and the system name are ignored, and no user list is returned.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }
}
