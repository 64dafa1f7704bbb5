/*
 * Serves the RoleFeign calls when the remote role endpoints cannot be reached. Each of the three
 * methods returns only a SYS_ERROR header and never carries role or employee data.
 */
package com.renvibex.upms.feign.fallback;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.feign.RoleFeign;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Kept as a Spring bean so that OpenFeign can use it as the fallback for RoleFeign.
 */
@Component
public class RoleFeignFallback implements RoleFeign {

    /***
     * 获取所有的角色对象List
     * @return
     */
    @Override
    public ResultResponse<List<RoleDTO>> allRole() {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据用户名获取角色对象List
     * @param userName
     * @return
     */
    @Override
    public ResultResponse<List<RoleDTO>> getRoleByUserName(String userName) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据角色id获取人员对象List
     * @param roleId
     * @return
     */
    @Override
    public ResultResponse<List<UserInfoDto>> listEmployeeByRoleId(String roleId) {
        // The roleId string is not parsed or checked, so any value gets the same error.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }
}
