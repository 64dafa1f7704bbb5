/*
 * Serves the department endpoints under /api/dept/: a department tree, a flat department list with
 * parent names, the roles of a department, a lookup by department name, and a check of a user's
 * data permission on a department. Each handler calls a service or DAO, copies the entities it
 * gets into DTOs, and wraps the result in a ResultResponse. A default ResponseHeader marks success
 * and GlobalResponseEnum.FAIL marks failure. The handlers share no state beyond the injected
 * beans.
 */
package com.renvibex.upms.web.provider;

import cn.hutool.core.util.ObjectUtil;

import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.DeptTreeDTO;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.TreeDto;
import com.renvibex.upms.web.business.SysDeptService;
import com.renvibex.upms.web.business.SysRoleService;
import com.renvibex.upms.web.dao.SysDataDao;
import com.renvibex.upms.web.dao.SysDeptDao;
import com.renvibex.upms.web.dao.SysRoleDao;
import com.renvibex.upms.web.dao.SysUserRoleDao;
import com.renvibex.upms.web.entity.SysDeptEntity;
import com.renvibex.upms.web.entity.SysRoleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 部门控制类
 */
@RestController
@RequestMapping("/api/dept/")
public class DeptController {

    private static final Logger logger = LoggerFactory.getLogger(DeptController.class);

    @Resource
    private SysDeptService sysDeptService;

    @Resource
    private SysRoleService sysRoleService;

    @Resource
    private SysDeptDao sysDeptDao;

    @Resource
    private SysDataDao sysDataDao;

    @Resource
    private SysUserRoleDao sysUserRoleDao;

    @Resource
    private SysRoleDao sysRoleDao;

    /**
     * 查询部门树
     * @return
     */
    @GetMapping("tree")
    public ResultResponse<TreeDto<DeptTreeDTO>> tree(){
        // 查询部门
        TreeDto<DeptTreeDTO> treeDTOTree = sysDeptService.findTree();
        // Whatever findTree returns is passed through unchecked, with a success header.
        return new ResultResponse<TreeDto<DeptTreeDTO>>(new ResponseHeader(),treeDTOTree);
    }

    /**
     * 查询部门列表
     * @param map
     * @return
     */
    @PostMapping("queryList")
    public ResultResponse<List<DeptDTO>> queryList(@RequestBody Map<String,Object> map){
        List<SysDeptEntity> list = sysDeptService.queryListWithParentName(map);
        List<DeptDTO> deptDTOlist = new ArrayList<>();
        for (SysDeptEntity sysDeptEntity :list) {
            // Only the id, name, parent id and parent name are copied by hand, so any other entity
            // fields are left out of the DTO.
            DeptDTO deptDTO = new DeptDTO();
            deptDTO.setDeptId(sysDeptEntity.getDeptId());
            deptDTO.setName(sysDeptEntity.getName());
            deptDTO.setParentId(sysDeptEntity.getParentId());
            deptDTO.setParentName(sysDeptEntity.getParentName());
            deptDTOlist.add(deptDTO);
        }

        return new ResultResponse<List<DeptDTO>>(new ResponseHeader(),deptDTOlist);
    }

    /**
     * 查询部门下的角色，无角色时返回null
     * @param deptId
     * @return
     */
    @GetMapping("listDeptRole")
    public ResultResponse<List<RoleDTO>> listDeptRole(Long deptId){
        logger.info("获取部门下的角色入参 deptId："+deptId);
        List<SysRoleEntity> list = sysRoleService.queryByDeptId(deptId);
        // CollectionUtils.isEmpty is true for both a null list and an empty list, so either case
        // ends the handler before any DTOs are built.
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        List<RoleDTO> roleDTOList = new ArrayList<>();
        for (SysRoleEntity sysRoleEntity :list) {
            RoleDTO roleDTO = new RoleDTO();
            // Spring's BeanUtils copies every property that has the same name and a compatible
            // type on both beans.
            BeanUtils.copyProperties(sysRoleEntity, roleDTO);
            roleDTOList.add(roleDTO);
        }
        return new ResultResponse<List<RoleDTO>>(new ResponseHeader(),roleDTOList);
    }

    /**
     * 根据名称查询数据
     * @param name
     * @return
     */
    @GetMapping("queryByName")
    public ResultResponse<DeptDTO> queryByName(String name) {
        logger.info("根据名称查询部门信息入参:{}", name);
        SysDeptEntity sysDeptEntity = new SysDeptEntity();
        sysDeptEntity.setName(name);
        // The entity holds only the name and serves as the query condition for selectOne, and the
        // variable is then replaced by the row found.
        sysDeptEntity = sysDeptDao.selectOne(sysDeptEntity);
        // ObjectUtils.isEmpty is true for null, so an unknown name returns a FAIL header with no
        // body.
        if (ObjectUtils.isEmpty(sysDeptEntity)){
            return new ResultResponse<DeptDTO>(new ResponseHeader(GlobalResponseEnum.FAIL));
        }

        DeptDTO deptDTO = new DeptDTO();
        if (ObjectUtil.isNotNull(sysDeptEntity)){
            BeanUtils.copyProperties(sysDeptEntity, deptDTO);
        }
        return new ResultResponse<DeptDTO>(new ResponseHeader(), deptDTO);
    }

    /**
     * Access is granted as soon as any of the user's roles has data type "1", and deptNo is then
     * not checked. Otherwise deptNo must be among the department ids returned by
     * queryDataByUserId. For example, roles with types "0" and "1" succeed on the second role.
     */
    @GetMapping("checkPermission")
    public ResultResponse checkPermission(@RequestParam Long userId, @RequestParam String deptNo) {
        logger.info("根据用户id查询数据权限入参:{}", userId);
        List<Long> roleIds = sysUserRoleDao.queryRoleIdList(userId);
        for (Long roleId : roleIds) {
            SysRoleEntity sysRoleEntity = sysRoleDao.selectById(roleId);
            if (StringUtils.isNotBlank(sysRoleEntity.getRoleDataType()) && "1".equals(sysRoleEntity.getRoleDataType())) {
                return new ResultResponse(new ResponseHeader());
            }
        }

        // This check is reached only when no role grants access through type "1", so those users
        // may omit deptNo.
        if (StringUtils.isBlank(deptNo)) {
            logger.info("请选择所属部门");
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "请选择所属部门"));
        }

        // Long.valueOf throws NumberFormatException for non-numeric text, and nothing here catches
        // it.
        Long deptId = Long.valueOf(deptNo);
        List<Long> data = sysDataDao.queryDataByUserId(userId);
        for (Long deptID : data) {
            // equals compares the boxed values. == on two Long objects would compare references
            // and could fail for values outside the small cached range.
            if (deptId.equals(deptID)) {
                return new ResultResponse(new ResponseHeader());
            }
        }
        // Reached when no id matches, including when the user has no data rows.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "无该部门权限"));
    }
}
