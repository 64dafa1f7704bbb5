/*
 * Declares the system user service on top of the MyBatis-Plus generic service: paged user queries
 * from a map or a QueryPageEmployeeParam, menu-ID lookups by user or by role IDs, save, update,
 * password change, and lookups of a user's departments and of the users reachable from a menu.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.service.IService;
import com.renvibex.upms.param.QueryPageEmployeeParam;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.entity.SysDeptEntity;
import com.renvibex.upms.web.entity.SysUserEntity;

import java.util.List;
import java.util.Map;

/**
 * 系统用户
 */
public interface SysUserService extends IService<SysUserEntity> {

	PageUtils queryPage(Map<String, Object> params);

	PageUtils listUser(QueryPageEmployeeParam param);

	PageUtils pageUser(QueryPageEmployeeParam param);

	/**
	 * 查询用户的所有菜单ID
	 */
	List<Long> queryAllMenuId(Long userId);

	/**
	 * Role-ID counterpart of queryAllMenuId.
	 */
	List<Long> queryAllMenuIdByRoleIds(List<Long> roleIds);

	/**
	 * 保存用户
	 */
	void save(SysUserEntity user);

	/**
	 * 修改用户
	 */
	void update(SysUserEntity user);

	/**
	 * 修改密码
	 * @param userId       用户ID
	 * @param password     原密码
	 * @param newPassword  新密码
	 */
	boolean updatePassword(Long userId, String password, String newPassword);

    List<SysDeptEntity> listUserDept(String userName);

    List<SysUserEntity> queryMenuUser(String menuUrl, String system);
}
