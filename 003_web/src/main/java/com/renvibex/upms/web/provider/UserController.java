/*
 * Exposes HTTP endpoints under /api/user/ that look up users, list them by role, department or
 * menu permission, log them in and change their passwords. Every handler returns a ResultResponse
 * whose ResponseHeader holds either the default success or a GlobalResponseEnum code with a
 * message. Handlers read request parameters, query through the user and dept services or the user
 * and user-role DAOs, and map entities to DTOs with BeanUtils.copyProperties or explicit setters.
 * Stored passwords are checked and written as ShiroUtils.sha256 hashes of the input using that
 * user's own salt. The handlers share only the injected Spring beans, so no call order is needed.
 */
package com.renvibex.upms.web.provider;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.util.PageBean;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.EmployeeDto;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.param.QueryPageEmployeeParam;
import com.renvibex.upms.web.business.SysDeptService;
import com.renvibex.upms.web.business.SysUserService;
import com.renvibex.upms.web.common.shiro.ShiroUtils;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.dao.SysUserDao;
import com.renvibex.upms.web.dao.SysUserRoleDao;
import com.renvibex.upms.web.entity.SysDeptEntity;
import com.renvibex.upms.web.entity.SysUserEntity;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户操作相关接口
 */
@RestController
@RequestMapping("/api/user/")
public class UserController {
    /**
     * Shared logger; handlers log their input and, in some cases, their output or the caught
     * exception.
     */
    private static final Logger LOG = LoggerFactory.getLogger(UserController.class);

    /**
     * Handles single-user lookups by username or id, paged listing, password update by old
     * password, department lookup and menu-permission queries.
     */
    @Resource
    private SysUserService sysUserService;
    /**
     * Used for mobile-number lookups and direct password updates, and for the role-ids-to-users
     * join.
     */
    @Autowired
    private SysUserDao sysUserDao;

    /**
     * Reads the user-role link in both directions: user ids for a role and role ids for a user.
     */
    @Resource
    private SysUserRoleDao sysUserRoleDao;

    /**
     * Resolves a user's department so getUserByUserName can fill in the department name.
     */
    @Resource
    private SysDeptService sysDeptService;

    /**
     * 根据用户名，查询系统用户
     */
    @GetMapping("getUserByUserName")
    public ResultResponse<UserInfoDto> getUserByUserName(@RequestParam String userName) {
        // Any exception inside the try, including one from the dept lookup, is logged and turned
        // into a FAIL response instead of propagating.
        try {
            LOG.info("获取用户信息，入参userName={}", userName);
            // Matches the "username" column exactly; selectOne yields null when no row matches.
            SysUserEntity sysUserEntity = sysUserService.selectOne(new EntityWrapper<SysUserEntity>().eq("username",
                    userName));

            // Created before the null check, so an unknown username still returns success with an
            // empty DTO rather than a failure.
            UserInfoDto userDto = new UserInfoDto();
            if (ObjectUtil.isNotNull(sysUserEntity)) {
                BeanUtils.copyProperties(sysUserEntity, userDto);
                SysDeptEntity sysDeptEntity = sysDeptService.queryByDeptId(sysUserEntity.getDeptId());
                // If queryByDeptId returns null, this call throws and the catch block answers with
                // FAIL.
                userDto.setDeptName(sysDeptEntity.getName());
            }

            LOG.info("获取用户信息，入参userName={}，出参userDto={}", userName, userDto);
            return new ResultResponse(new ResponseHeader(), userDto);
        } catch (Exception e) {
            LOG.error("获取用户信息出错,入参userName={},异常信息={}", userName, e);
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "获取用户信息出错"));
        }
    }

    /**
     * 获取角色关联的用户ID
     */
    @GetMapping("getUserByRoleId")
    public ResultResponse<List<Long>> getUserByRoleId(@RequestParam Long roleId) {
        // Passes the DAO list straight through with a default success header and no mapping.
        return new ResultResponse(new ResponseHeader(), sysUserRoleDao.queryUserIdByRoleId(roleId));
    }

    /**
     * 根据用户获取角色IDS
     */
    @GetMapping("getRoleIdByUserId")
    public ResultResponse<List<Long>> getRoleIdByUserId(@RequestParam Long userId) {
        return new ResultResponse(new ResponseHeader(), sysUserRoleDao.queryRoleIdList(userId));
    }

    /**
     * 获取角色关联的用户列表
     */
    @GetMapping("getUserByRoleIds")
    public ResultResponse<List<UserInfoDto>> getUserByRoleIds(@RequestBody List<Long> roleId) {
        // Takes the role ids from the request body; the DAO returns UserInfoDto rows directly, so
        // no mapping is done here.
        return new ResultResponse(new ResponseHeader(), sysUserDao.getUserByRoleIds(roleId));
    }

    /**
     * 修改用户密码
     */
    @PostMapping("modifyUserPwd")
    public ResultResponse modifyUserPwd(@RequestParam String userName, @RequestParam String oldPassword,
                                        @RequestParam String newPassword) {
        // All three values must be non-blank; otherwise control falls through to the ERROR_PARAM
        // response at the end.
        if (!StringUtils.isBlank(userName) && !StringUtils.isBlank(oldPassword) && !StringUtils.isBlank(newPassword)) {
            // Compares the raw inputs before any hashing, so identical old and new values are
            // rejected without touching the database.
            if (StringUtils.equals(oldPassword, newPassword)) {
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "新密码与旧密码不能相同"));
            }
            SysUserEntity sysUserEntity = sysUserService.selectOne(new EntityWrapper<SysUserEntity>().eq(
                    "username", userName));
            if (Objects.isNull(sysUserEntity)) {
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "用户不存在"));
            }
            // sha256加密
            oldPassword = ShiroUtils.sha256(oldPassword, sysUserEntity.getSalt());
            // sha256加密
            newPassword = ShiroUtils.sha256(newPassword, sysUserEntity.getSalt());
            // Both values are hashed with the same stored salt first; a false result is reported
            // as a wrong old password.
            boolean flag = sysUserService.updatePassword(sysUserEntity.getUserId(), oldPassword, newPassword);

            if (!flag) {
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "原密码不对"));
            } else {
                return new ResultResponse(new ResponseHeader());
            }
        }
        // Reached only when a parameter is blank.
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.ERROR_PARAM, "参数不能为空"));
    }

    /**
     * 用户信息分页条件查询
     */
    @PostMapping("listUserInfo")
    public ResultResponse<PageBean<EmployeeDto>> listUserInfo(QueryPageEmployeeParam queryPageEmployeeParam) {

        // PageUtils carries the current page's rows and the total count from the service query.
        PageUtils page = sysUserService.listUser(queryPageEmployeeParam);

        // The page list is cast to user entities; mapping below relies on the service filling it
        // with SysUserEntity rows.
        List<SysUserEntity> list = (List<SysUserEntity>) page.getList();

        List<EmployeeDto> employeeDtos = Lists.newArrayList();

        for (SysUserEntity sysUserEntity : list) {
            EmployeeDto employeeDto = new EmployeeDto();
            // Field names shift here: the login username becomes userCode and the display name
            // becomes userName.
            employeeDto.setUserCode(sysUserEntity.getUsername());
            employeeDto.setUserName(sysUserEntity.getName());
            employeeDto.setMobile(sysUserEntity.getMobile());
            employeeDto.setDeptId(sysUserEntity.getDeptId());
            employeeDto.setDeptName(sysUserEntity.getDeptName());
            employeeDtos.add(employeeDto);
        }

        // Page number and size come from the request, while the total comes from the query result,
        // e.g. page 2, size 10, total 35.
        PageBean pageBean = new PageBean(queryPageEmployeeParam.getCurrentPage(),
                queryPageEmployeeParam.getPageSize(), page.getTotalCount());

        pageBean.setResultList(employeeDtos);

        return new ResultResponse(new ResponseHeader(), pageBean);
    }

    /**
     * 根据用户工号查询所属部门
     */
    @PostMapping("listUserDept")
    public ResultResponse<List<DeptDTO>> listUserDept(@RequestParam String userName) {
        // Errors from the service or the copy loop are caught and answered with FAIL.
        try {
            LOG.info("获取用户信息，入参userName={}", userName);
            List<SysDeptEntity> listUserDept = sysUserService.listUserDept(userName);
            List<DeptDTO> listDeptInfo = Lists.newArrayList();
            for (SysDeptEntity dept : listUserDept) {
                DeptDTO deptDTO = new DeptDTO();
                // Copies every property whose name and type match between the dept entity and
                // DeptDTO.
                BeanUtils.copyProperties(dept, deptDTO);
                listDeptInfo.add(deptDTO);
            }
            return new ResultResponse(new ResponseHeader(), listDeptInfo);
        } catch (Exception e) {
            LOG.error("获取用户信息出错,入参userName={},异常信息={}", userName, e);
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "获取用户信息出错"));
        }
    }


    /**
     * app登录（手机号或者userid登录）
     */
    @PostMapping("loginByMoblieAndUserId")
    public ResultResponse<UserInfoDto> loginByMoblieAndUserId(@RequestParam String userid_moblie,
                                                              @RequestParam String password) {
        // Both the identifier and the password must be non-blank before any lookup.
        if (StringUtils.isBlank(userid_moblie) || StringUtils.isBlank(password)) {
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.ERROR_PARAM,
                    "参数不能为空"));
        }
        // The identifier is tried as a username first; only when no user matches is it retried as
        // a mobile number.
        SysUserEntity sysUserEntity = sysUserService.selectOne(new EntityWrapper<SysUserEntity>().eq("username",
                userid_moblie));
        if (Objects.isNull(sysUserEntity)) {
            // Fallback lookup by mobile; a miss here means neither form matched.
            SysUserEntity userEntity = sysUserDao.loginByMobile(userid_moblie);
            if (Objects.isNull(userEntity)) {
                LOG.info("获取用户信息出错", "用户不存在");
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "用户不存在"));
            }
            // Hashes the supplied password with this user's salt and compares it to the stored
            // hash.
            if (!Objects.equals(ShiroUtils.sha256(password, userEntity.getSalt()), userEntity.getPassword())) {
                LOG.info("获取用户信息出错", "用户名密码错误");

                // A bad password on the mobile path answers ERROR_PARAM, while the username path
                // below answers FAIL for the same case.
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum.ERROR_PARAM, "用户名,密码不正确"));
            }
            return new ResultResponse(new ResponseHeader(), buildUserInfoDto(userEntity));
        }
        if (!Objects.equals(ShiroUtils.sha256(password, sysUserEntity.getSalt()), sysUserEntity.getPassword())) {
            LOG.info("获取用户信息出错", "用户名密码错误");

            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "用户名,密码不正确"));
        }
        // Success returns the mapped DTO, which does not include the password hash.
        return new ResultResponse(new ResponseHeader(), buildUserInfoDto(sysUserEntity));
    }


    /**
     * 修改密码（新密码修改老密码，或者忘记密码使用手机号）
     */
    @PostMapping("updatePassword")
    public ResultResponse<Integer> updatePassword(UserInfoDto userInfoDto) {
        //手机号为空时按用户ID及旧密码修改
        if (Objects.isNull(userInfoDto.getMobile())) {
            // The old-password path needs the user id, the old password and the new password.
            if (Objects.isNull(userInfoDto.getNewpassword()) || Objects.isNull(userInfoDto.getPassword()) || Objects
                    .isNull(userInfoDto.getUserId())) {
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum
                        .ERROR_PARAM, "用户id,密码不能为空"));
            }
            SysUserEntity sysUserEntity = sysUserService.selectById(userInfoDto.getUserId());
            if (Objects.isNull(sysUserEntity)) {
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum
                        .ERROR_PARAM, "用户不存在"));
            }
            // The old password is verified by hashing it with the stored salt; a mismatch stops
            // before any update.
            if (!Objects.equals(sysUserEntity.getPassword(), ShiroUtils.sha256(userInfoDto.getPassword(),
                    sysUserEntity.getSalt()))) {
                LOG.info("获取用户信息", "旧密码错误");
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum
                        .ERROR_PARAM, "旧密码错误"));
            }
            // The user id is turned into a string by concatenation; the new password is hashed
            // with the same salt already stored for the user.
            int b = sysUserDao.updatePasswordUserId((userInfoDto.getUserId() + ""), ShiroUtils.sha256(userInfoDto
                    .getNewpassword(), sysUserEntity.getSalt()));
            // Any positive row count counts as success and returns 1; zero rows return FAIL with
            // 0.
            if (b > 0) {
                return new ResultResponse(new ResponseHeader(), 1);
            }
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL), 0);
        } else if (Objects.isNull(userInfoDto.getMobile()) || Objects.isNull(userInfoDto.getNewpassword())) {
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum
                    .ERROR_PARAM, "手机号码,密码不能为空"));
        } else {
            // The mobile path needs no old password: any user found by this number gets the new
            // password.
            SysUserEntity sysUserEntity = sysUserDao.loginByMobile(userInfoDto.getMobile());
            if (Objects.isNull(sysUserEntity)) {
                LOG.info("手机号码不存在,请绑定手机号码");
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum
                        .FAIL, "手机号不存在,请绑定手机号"));
            }
            // Updates by mobile number, hashing the new password with the salt of the user found
            // above.
            int i = sysUserDao.updatePasswordMoblie(userInfoDto.getMobile(), ShiroUtils.sha256(userInfoDto
                    .getNewpassword(), sysUserEntity.getSalt()));
            if (i > 0) {
                // Unlike most handlers here, success sets GlobalResponseEnum.SUCC explicitly,
                // returning 1 for a positive row count and 0 otherwise.
                return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SUCC), 1);
            }
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL), 0);
        }
    }

    /**
     * 获取拥有指定菜单权限的所有人员账号
     */
    @GetMapping("menuUserList")
    public ResultResponse<List<UserInfoDto>> menuUserList(@RequestParam String menuUrl, @RequestParam String system) {
        // Finds users who can reach the given menu URL within the named system.
        LOG.info("获取拥有指定菜单权限的用户入参：menuUrl={}，system={}", menuUrl, system);

        List<UserInfoDto> userInfoDtoList = new ArrayList();

        List<SysUserEntity> userEntityList = sysUserService.queryMenuUser(menuUrl, system);

        // An empty or null result is reported as FAIL, not as an empty successful list.
        if (CollectionUtils.isEmpty(userEntityList)) {
            return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL, "当前菜单没有配置角色权限"));
        }

        UserInfoDto userInfoDto = null;
        for (SysUserEntity user : userEntityList) {
            userInfoDto = new UserInfoDto();
            // Copies same-named properties from each entity into a fresh DTO per user.
            BeanUtils.copyProperties(user, userInfoDto);

            userInfoDtoList.add(userInfoDto);
        }

        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.SUCC), userInfoDtoList);
    }


    /**
     * 封装返回实体
     */
    private UserInfoDto buildUserInfoDto(SysUserEntity sysUserEntity) {
        // Copies a fixed set of fields by hand, leaving the password hash out of the DTO while
        // keeping the salt, status, creation time and role id list.
        UserInfoDto userInfoDto = new UserInfoDto();
        userInfoDto.setUsername(sysUserEntity.getUsername());
        userInfoDto.setName(sysUserEntity.getName());
        userInfoDto.setUserId(sysUserEntity.getUserId());
        userInfoDto.setDeptName(sysUserEntity.getDeptName());
        userInfoDto.setEmail(sysUserEntity.getEmail());
        userInfoDto.setSalt(sysUserEntity.getSalt());
        userInfoDto.setMobile(sysUserEntity.getMobile());
        userInfoDto.setStatus(sysUserEntity.getStatus());
        userInfoDto.setCreateTime(sysUserEntity.getCreateTime());
        userInfoDto.setRoleIdList(sysUserEntity.getRoleIdList());
        return userInfoDto;
    }

}
