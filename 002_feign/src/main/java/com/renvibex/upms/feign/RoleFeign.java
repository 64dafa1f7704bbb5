package com.renvibex.upms.feign;

import com.renvibex.common.res.ResultResponse;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.feign.fallback.RoleFeignFallback;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 角色自定义Feign
 */
@FeignClient(value = "feng-cloud-upms-web", contextId = "roleFeign",fallback = RoleFeignFallback.class)
public interface RoleFeign {


    /***
     * 获取所有的角色对象List
     * @return
     */
    @GetMapping(value = "/api/role/allRole")
    public ResultResponse<List<RoleDTO>> allRole();

    /***
     * 根据用户名获取用户角色对象List
     * @param userName
     * @return
     */
    @GetMapping(value = "/api/role/getRoleByUserName")
    public ResultResponse<List<RoleDTO>> getRoleByUserName(@RequestParam String userName);


    /***
     * 根据角色id获取人员对象List
     * @param roleId
     * @return
     */
    @GetMapping(value = "/api/role/listEmployeeByRoleId")
    public ResultResponse<List<UserInfoDto>> listEmployeeByRoleId(@RequestParam String roleId);


}
