/*
 * Stands in for MenuFeign whenever a menu or permission lookup against the upms web service fails.
 * Each of the four methods ignores its arguments and returns a response that holds only a
 * SYS_ERROR header. A failed call therefore reaches the caller as that error code with no menu or
 * permission list, and never as an exception.
 */
package com.renvibex.upms.feign.fallback;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.res.SystemCodeEnum;
import com.renvibex.upms.dto.MenuDto;
import com.renvibex.upms.feign.MenuFeign;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a component so that OpenFeign can find this class as the fallback named on
 * MenuFeign.
 */
@Component
public class MenuFeignFallback implements MenuFeign {

    /***
     * 按用户id 和 系统Code查询菜单List
     * @param system  系统Code
     * @param userId  用户Id
     * @return
     */
    @Override
    public ResultResponse<List<MenuDto>> listMenuByUserId(SystemCodeEnum system,Long userId) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 查询菜单list
     * @param system
     * @param roleIds
     * @return
     */
    @Override
    public ResultResponse<List<MenuDto>> listMenuByRoleIds(SystemCodeEnum system,List<Long> roleIds) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 获取用户系统权限列表
     * @param system 系统Code
     * @param userId  用户Id
     * @return
     */
    @Override
    public ResultResponse<List<String>> listPermsByUserId(SystemCodeEnum system,Long userId) {
        // No empty permission list is returned; the body stays unset, so callers must check the
        // header before reading the list.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 获取角色组系统权限列表
     * @param roleIds  角色组Ids
     * @return
     */
    @Override
    public ResultResponse<List<String>> listPermsByRoleIds(List<Long> roleIds) {
        // The role id list is not looked at, so empty and null lists both get the same error
        // response.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

}
