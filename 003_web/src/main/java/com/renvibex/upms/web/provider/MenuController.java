/*
 * Serves menu and permission endpoints under /api/menu/. The two menu endpoints load menu entities
 * from SysMenuService, by user id or by role ids. They turn those entities into a nested MenuDto
 * tree for the requested system with buildMenuTree and log the list as JSON before and after
 * conversion. Any exception becomes a FAIL response. The permission endpoints return SysUserDao's
 * string lists directly.
 */
package com.renvibex.upms.web.provider;

import com.alibaba.fastjson.JSON;
import com.renvibex.common.res.GlobalResponseEnum;
import com.renvibex.common.res.ResponseHeader;
import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.res.SystemCodeEnum;
import com.renvibex.upms.dto.MenuDto;
import com.renvibex.upms.web.business.SysMenuService;
import com.renvibex.upms.web.dao.SysUserDao;
import com.renvibex.upms.web.entity.SysMenuEntity;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 菜单控制类
 */
@RestController

@RequestMapping("/api/menu/")
public class MenuController {

    private static final Logger log = LoggerFactory.getLogger(MenuController.class);

    @Resource
    private SysMenuService sysMenuService;

    @Autowired
    private SysUserDao sysUserDao;

    /**
     * Spring converts the "system" request parameter to a SystemCodeEnum constant. A value that
     * matches no constant fails during binding, before the try block can catch it.
     */
    @GetMapping("listMenuByUserId")
    public ResultResponse<List<MenuDto>> listMenuByUserId(@RequestParam("system") SystemCodeEnum systemCodeEnum,
                                                          @RequestParam Long userId){
        // Any exception thrown inside the try block is logged, and control falls through to the
        // generic FAIL response below.
        try {
            log.info("根据用户ID获取菜单，入参userId={}", userId);
            List<SysMenuEntity> sysMenuEntityList = sysMenuService.getUserMenuList(userId);
            log.info("根据用户ID获取菜单，入参userId={}， 转换前出参sysMenuEntityList={}", userId, JSON.toJSONString(sysMenuEntityList));
            List<MenuDto> menuDtoList = Lists.newArrayList();
            // Fills menuDtoList in place, and the endpoint returns that list as the body.
            buildMenuTree(sysMenuEntityList, systemCodeEnum, menuDtoList);
            log.info("根据用户ID获取菜单，入参userId={}， 转换后出参menuDtoList={}", userId, JSON.toJSONString(menuDtoList));
            return new ResultResponse(new ResponseHeader(), menuDtoList);
        } catch (Exception e) {
            log.error("根据用户ID获取菜单，入参userId={}，异常信息={}", userId, e);
        }
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL,
                "根据用户ID获取菜单出错"));
    }

    /**
     * Follows the same flow as listMenuByUserId but selects menus by role ids. The log texts keep
     * the user-id wording while printing the role id list.
     */
    @GetMapping("listMenuByRoleIds")
    public ResultResponse<List<MenuDto>> listMenuByRoleIds(@RequestParam("system") SystemCodeEnum systemCodeEnum,
                                                           @RequestParam List<Long> roleIds) {
        try {
            log.info("根据角色ID获取菜单，入参roleId={}", roleIds);
            List<SysMenuEntity> sysMenuEntityList = sysMenuService.getUserMenuListByRoleIds(roleIds);
            log.info("根据用户ID获取菜单，入参userId={}， 转换前出参sysMenuEntityList={}", roleIds, JSON.toJSONString(sysMenuEntityList));
            List<MenuDto> menuDtoList = Lists.newArrayList();
            buildMenuTree(sysMenuEntityList, systemCodeEnum, menuDtoList);
            log.info("根据用户ID获取菜单，入参userId={}， 转换后出参menuDtoList={}", roleIds, JSON.toJSONString(menuDtoList));
            return new ResultResponse(new ResponseHeader(), menuDtoList);
        } catch (Exception e) {
            log.error("根据用户ID获取菜单，入参userId={}，异常信息={}", roleIds, e);
        }
        return new ResultResponse(new ResponseHeader(GlobalResponseEnum.FAIL,
                "根据用户ID获取菜单出错"));
    }

    /**
     * Flattens menus into one level. It keeps only entries of the requested system, and a root
     * entry (parent id 0) is replaced by its children. Because it returns right after expanding a
     * root, entries after the first root are skipped. For example, [A(parent 0, children B, C), D]
     * gives only B and C.
     */
    private void buildMenu(List<? extends SysMenuEntity> sysMenuEntityList, SystemCodeEnum systemCodeEnum,
                           List<MenuDto> menuDtoList) {
        if (CollectionUtils.isEmpty(sysMenuEntityList)) {
            return;
        }
        for (SysMenuEntity sysMenuEntity : sysMenuEntityList) {
            // A null belongSys or parentId throws NullPointerException here.
            if (!sysMenuEntity.getBelongSys().equals(systemCodeEnum.getCode())) {
                continue;
            }
            // 根菜单只展开其子菜单
            if (sysMenuEntity.getParentId().longValue() == 0) {
                // The raw List cast lets the child list pass to the wildcard parameter.
                buildMenu((List) sysMenuEntity.getList(), systemCodeEnum, menuDtoList);
                return;
            }
            MenuDto menuDto = new MenuDto();
            BeanUtils.copyProperties(sysMenuEntity, menuDto);
            menuDtoList.add(menuDto);
        }
    }

    /**
     * Copies the tree depth-first and keeps its nesting. An entry from another system is skipped
     * together with its whole subtree. For example, a matching parent with one matching child and
     * one other-system child gives a DTO with one child. A null belongSys throws, and the endpoint
     * turns that into FAIL.
     */
    private void buildMenuTree(List<? extends SysMenuEntity> sysMenuEntityList, SystemCodeEnum systemCodeEnum, List<MenuDto> menuDtoList) {
        if (CollectionUtils.isEmpty(sysMenuEntityList)) {
            return;
        }
        for (SysMenuEntity sysMenuEntity : sysMenuEntityList) {
            if (!sysMenuEntity.getBelongSys().equals(systemCodeEnum.getCode())) {
                continue;
            }
            MenuDto menuDto = new MenuDto();
            BeanUtils.copyProperties(sysMenuEntity, menuDto);
            menuDtoList.add(menuDto);
            // Children are converted only when the list is non-empty. Otherwise the DTO keeps
            // whatever copyProperties set on its list property.
            if (CollectionUtils.isNotEmpty(sysMenuEntity.getList())) {
                List<MenuDto> subList = Lists.newArrayList();
                buildMenuTree((List) sysMenuEntity.getList(), systemCodeEnum, subList);
                // The converted children replace any list value that copyProperties may have set.
                menuDto.setList(subList);
            }
        }
    }

    /**
     * 通过用户id获取权限
     * @param systemCodeEnum
     * @param userId
     * @return
     */
    @GetMapping("listPermsByUserId")
    public ResultResponse<List<String>> listPermsByUserId(@RequestParam("system") SystemCodeEnum systemCodeEnum,
                                                          @RequestParam Long userId){
        // 通过用户id获取权限
        List<String> list = sysUserDao.queryAllPerms(userId);
        // The DAO's list is returned unchanged with a success header, and systemCodeEnum plays no
        // part in the query.
        return new ResultResponse<List<String>>(new ResponseHeader(),list);
    }
    @GetMapping("listPermsByRoleIds")
    public ResultResponse<List<String>> listPermsByRoleIds(@RequestBody List<Long> roleIds){
        // roleIds come from the JSON request body, not from query parameters, even though the
        // mapping is GET.
        List<String> list = sysUserDao.queryByRoleIds(roleIds);
        return new ResultResponse(new ResponseHeader(), list);
    }
}
