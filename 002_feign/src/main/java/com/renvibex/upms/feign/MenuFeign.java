package com.renvibex.upms.feign;

import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.res.SystemCodeEnum;
import com.renvibex.upms.dto.MenuDto;
import com.renvibex.upms.feign.fallback.MenuFeignFallback;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 菜单自定义Feign
 */
@FeignClient(value = "feng-cloud-upms-web", contextId = "menuFeign",fallback = MenuFeignFallback.class)
public interface MenuFeign {

    /***
     * 按用户id 和 系统Code查询菜单List
     * @param system 系统Code
     * @param userId 用户Id
     * @return
     */
    @GetMapping(value = "/api/menu/listMenuByUserId")
    public ResultResponse<List<MenuDto>> listMenuByUserId(@RequestParam SystemCodeEnum system,@RequestParam Long userId);

    /***
     * 查询菜单list
     * @param system
     * @param roleIds
     * @return
     */
    @GetMapping(value = "/api/menu/listMenuByRoleIds")
    public ResultResponse<List<MenuDto>> listMenuByRoleIds(@RequestParam SystemCodeEnum system,@RequestParam List<Long> roleIds);

    /***
     * 获取用户系统权限列表
     * @param system 系统Code
     * @param userId  用户Id
     * @return
     */
    @GetMapping("/api/menu/listPermsByUserId")
    ResultResponse<List<String>> listPermsByUserId(@RequestParam SystemCodeEnum system,@RequestParam Long userId);

    /***
     * 获取角色组系统权限列表
     * @param roleIds  用户角色Ids
     * @return
     */
    @GetMapping(value = "/api/menu/listPermsByRoleIds")
    public ResultResponse<List<String>> listPermsByRoleIds(@RequestBody List<Long> roleIds);

}
