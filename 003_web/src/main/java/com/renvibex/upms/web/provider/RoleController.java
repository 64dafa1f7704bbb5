/*
 * Serves role endpoints under /api/role/: all roles, the roles of a user name, and the employees
 * of a role. allRole fetches one large page through SysRoleService and copies each entity into a
 * RoleDTO. The other two handlers return DAO results directly.
 */
package com.renvibex.upms.web.provider;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.web.business.SysRoleService;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.dao.SysRoleDao;
import com.renvibex.upms.web.dao.SysUserDao;
import com.renvibex.upms.web.entity.SysRoleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色控制类
 */
@RestController

@RequestMapping("/api/role/")
public class RoleController {

    private static final Logger logger = LoggerFactory.getLogger(RoleController.class);

    @Resource
    private SysRoleService sysRoleService;

    @Autowired
    private SysRoleDao sysRoleDao;

    @Autowired
    private SysUserDao sysUserDao;

    /**
     * 查询所有角色
     * @return
     */
    @GetMapping("allRole")
    public ResultResponse<List<RoleDTO>> allRole(){
        try {
            logger.info("获取所有角色信息，开始");
            List<RoleDTO> dataList = new ArrayList<>();
            Map<String,Object> params = new HashMap<>();
            // Asks for page 1 with a limit of 999, passed as strings, so the result is meant to
            // cover all roles in a single page.
            params.put("page","1");
            params.put("limit","999");
            PageUtils pageUtils = sysRoleService.queryPageNoFilter(params);
            // Unchecked cast, so the page's list elements are taken to be SysRoleEntity.
            List<SysRoleEntity> entityList = (List<SysRoleEntity>) pageUtils.getList();
            for (SysRoleEntity sysRoleEntity:entityList){
                RoleDTO roleDTO = new RoleDTO();
                BeanUtils.copyProperties(sysRoleEntity,roleDTO);
                dataList.add(roleDTO);
            }
            return new ResultResponse<>(new ResponseHeader(), dataList);
        } catch (Exception e) {
            // Any failure while paging or copying is logged, and the handler then returns the FAIL
            // response below.
            logger.error("获取所有角色信息出错，异常信息：{}", e);
        }
        return new ResultResponse<>(new ResponseHeader(GlobalResponseEnum.FAIL,
                "获取所有角色信息出错"));
    }

    @GetMapping("getRoleByUserName")
    public ResultResponse<List<RoleDTO>> getRoleByUserName(@RequestParam String userName) {
        // The DAO result is returned as-is through a raw ResultResponse, with no conversion to
        // RoleDTO.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SUCC),
                sysRoleDao.queryByUserName(userName));
    }

    /**
     *  通过角色id查询员工列表
     * @param roleId
     * @return
     */
    @GetMapping("listEmployeeByRoleId")
    public ResultResponse<List<UserInfoDto>> listEmployeeByRoleId(@RequestParam String roleId) {
        // roleId is passed to the DAO as a String without parsing, and the result is returned
        // unchanged.
        return new ResultResponse(new ResponseHeader(), sysUserDao.listEmployeeByRoleId(roleId));
    }
}
