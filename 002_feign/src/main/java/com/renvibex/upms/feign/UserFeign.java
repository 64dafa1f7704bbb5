package com.renvibex.upms.feign;

import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.util.PageBean;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.EmployeeDto;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.feign.fallback.UserFeignFallback;
import com.renvibex.upms.param.QueryPageEmployeeParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 用户自定义Feign
 */
@FeignClient(value = "feng-cloud-upms-web", contextId = "userFeign",fallback = UserFeignFallback.class)
public interface UserFeign {

    /***
     * 根据用户名获取用户
     * @param userName
     * @return
     */
    @GetMapping(value = "/api/user/getUserByUserName")
    public ResultResponse<UserInfoDto> getUserByUserName(@RequestParam String userName);

    /***
     * 根据用户角色id 获取用户id List
     * @param roleId
     * @return
     */
    @GetMapping(value = "/api/user/getUserByRoleId")
    public ResultResponse<List<Long>> getUserByRoleId(@RequestParam Long roleId);

    /***
     * 根据用户id 获取用户角色id List
     * @param userId
     * @return
     */
    @GetMapping(value = "/api/user/getRoleIdByUserId")
    public ResultResponse<List<Long>> getRoleIdByUserId(@RequestParam Long userId);

    /***
     * 根据角色id数组 获取用户对象List
     * @param roleIds
     * @return
     */
    @GetMapping(value = "/api/user/getUserByRoleIds")
    public ResultResponse<List<UserInfoDto>> getUserByRoleIds(@RequestBody List<Long> roleIds);

    /***
     * 修改用户的密码
     * @param userName
     * @param oldPassword
     * @param newPassword
     * @return
     */
    @PostMapping(value = "/api/user/modifyUserPwd")
    public ResultResponse modifyUserPwd(@RequestParam String userName, @RequestParam String oldPassword, @RequestParam String newPassword);

    /***
     * 根据参数条件 查询人员List
     * @param param
     * @return
     */
    @PostMapping(value = "/api/user/listUserInfo")
    public ResultResponse<PageBean<EmployeeDto>> listUserInfo(@SpringQueryMap QueryPageEmployeeParam param);

    /***
     * 根据User Login 获取用户所在的部门List
     * @return
     */
    @PostMapping(value = "/api/user/listUserDept")
    public ResultResponse<List<DeptDTO>> listUserDept(@RequestParam("userName") String userLogin);

    /***
     * 登录验证信息
     * @param userIdOrMobile
     * @param password
     * @return
     */
    @PostMapping(value = "/api/user/loginByMoblieAndUserId")
    public ResultResponse<UserInfoDto> loginByMoblieAndUserId(@RequestParam("userid_moblie") String userIdOrMobile, @RequestParam String password);

    /***
     * 修改用户的密码
     *
     * @param user 用户信息
     * @return
     */
    @PostMapping(value = "/api/user/updatePassword")
    ResultResponse<Integer> updatePassword(@SpringQueryMap UserInfoDto user);

    /***
     * 获取某个菜单下的用户
     * @param menuUrl 菜单url
     * @param system 菜单所在的系统
     * @return
     */
    @GetMapping(value = "/api/user/menuUserList")
    ResultResponse<List<UserInfoDto>> menuUserList(@RequestParam String menuUrl, @RequestParam String system);

}
