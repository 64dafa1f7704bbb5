package com.renvibex.upms.feign;

import com.renvibex.common.res.ResultResponse;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.DeptTreeDTO;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.TreeDto;
import com.renvibex.upms.feign.fallback.DeptFeignFallback;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 部门自定义Feign
 */
@FeignClient(value = "feng-cloud-upms-web", contextId = "deptFeign",fallback = DeptFeignFallback.class)
public interface DeptFeign {

    /***
     * 获取树形结构的部门
     * @return
     */
    @GetMapping(value = "/api/dept/tree")
    public ResultResponse<TreeDto<DeptTreeDTO>> tree();

    /***
     * 按条件获取部门List
     * @param params
     * @return
     */
    @PostMapping(value = "/api/dept/queryList")
    public ResultResponse<List<DeptDTO>> queryList(@RequestBody Map<String, Object> params);

    /***
     * 获取部门下的角色List
     * @param id
     * @return
     */
    @GetMapping(value = "/api/dept/listDeptRole")
    public ResultResponse<List<RoleDTO>> listDeptRole(@RequestParam("deptId") Long id);

    /***
     * 根据部门Name获取部门对象
     * @param deptName 部门Name
     * @return
     */
    @GetMapping(value = "/api/dept/queryByName")
    public ResultResponse<DeptDTO> queryByName(@RequestParam("name") String deptName);

    /***
     * 判断用户是否有部门的权限
     * @param userId  用户ID
     * @param deptNo  部门编码
     * @return
     */
    @GetMapping(value = "/api/dept/checkPermission")
    public ResultResponse checkPermission(@RequestParam Long userId,@RequestParam String deptNo);

}
