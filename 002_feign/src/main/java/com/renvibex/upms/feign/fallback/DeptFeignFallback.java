/*
 * Answers the DeptFeign calls when the remote call to the upms web service fails. OpenFeign sends
 * each failed call to the matching method here, and all five methods return a header-only response
 * carrying GlobalResponseEnum.SYS_ERROR with no data. Callers see the failure in that header
 * rather than as an exception, so they must check it before reading the body.
 */
package com.renvibex.upms.feign.fallback;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.DeptTreeDTO;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.TreeDto;
import com.renvibex.upms.feign.DeptFeign;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Must stay a Spring bean, because OpenFeign looks up the fallback class named on DeptFeign in the
 * application context.
 */
@Component
public class DeptFeignFallback implements DeptFeign {

    /***
     * 获取树形结构的部门
     * @return
     */
    @Override
    public ResultResponse<TreeDto<DeptTreeDTO>> tree() {
        // Built from the raw ResultResponse type, so the same header-only object fits the generic
        // return type through an unchecked conversion; no tree is attached.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 按条件获取部门List
     * @param params
     * @return
     */
    @Override
    public ResultResponse<List<DeptDTO>> queryList(Map<String, Object> params) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 获取部门下的角色List
     * @param id
     * @return
     */
    @Override
    public ResultResponse<List<RoleDTO>> listDeptRole(Long id) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 根据部门Name获取部门对象
     * @param name 部门Name
     * @return
     */
    @Override
    public ResultResponse<DeptDTO> queryByName(String name) {
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }

    /***
     * 判断用户是否有部门权限
     * @param userId  用户ID
     * @param deptNo  部门编码
     * @return
     */
    @Override
    public ResultResponse checkPermission(Long userId, String deptNo) {
        // Even a permission check reports only the system-error header here, so callers must not
        // read a missing result as an answer about the permission.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SYS_ERROR));
    }
}
