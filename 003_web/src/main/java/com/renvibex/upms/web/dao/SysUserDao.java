/*
 * MyBatis mapper for users that combines declared queries with inline annotated SQL: permission
 * and menu-ID lookups by user or by role, department lookup by user name, user lookup by mobile
 * number, password updates by user ID or by mobile, and a join that finds the users able to reach
 * a menu.
 */
package com.renvibex.upms.web.dao;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.web.entity.SysDeptEntity;
import com.renvibex.upms.web.entity.SysUserEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

@Repository
public interface SysUserDao extends BaseMapper<SysUserEntity> {

	/**
	 * 查询用户的所有权限
	 * @param userId  用户ID
	 */
	List<String> queryAllPerms(Long userId);

	/**
	 * 根据roleIds查询 所有用户的身份权限标识
	 * @param roleIds
	 */
	List<String> queryByRoleIds(List<Long> roleIds);

	/**
	 * 根据roleIds查询 所有用户信息
	 * @param roleIds
	 */
	List<UserInfoDto> getUserByRoleIds(@Param("roleIds") List<Long> roleIds);

	/**
	 * 查询用户的所有菜单ID
	 */
	List<Long> queryAllMenuId(Long userId);

	/**
	 * 根据角色ID获取所有的权限ID
	 * @param roleIds
	 */
	List<Long> queryAllMenuIdByRoleIds(List<Long> roleIds);

	/**
	 * 角色对应的资源
	 * @param system
	 * @param roleId
	 */
	List<String> listAllPerms(String system , Long roleId);

	/**
	 * 根据用户名查询部门列表
	 * @param userName
	 */
	List<SysDeptEntity > queryAllRoleItems(String userName);

	/**
	 * 通过手机号码获取用户信息
	 * @param mobile
	 */
	@Select("SELECT * FROM sys_user WHERE mobile =#{mobile}")
	SysUserEntity loginByMobile(String mobile);
	/**
	 * 根据用户ID修改密码
	 * @param userId
	 */
	@Update("UPDATE sys_user SET `password`=#{newPassword} WHERE user_id=#{userId}")
	int updatePasswordUserId(@Param("userId") String userId, @Param("newPassword") String newPassword);

	/**
	 * 根据手机号码修改密码
	 * @param moblie
	 */
	@Update("UPDATE sys_user SET `password`=#{newPassword} WHERE mobile=#{moblie}")
	int updatePasswordMoblie(@Param("moblie") String moblie, @Param("newPassword") String newPassword);

	/**
	 * Walks from user through user_role and role_menu to menu with inner joins, keeping rows whose
	 * menu url and belong_sys both match. There is no DISTINCT, so a user appears once per
	 * matching path; for example, a user holding roles A and B that are both linked to the menu
	 * comes back twice.
	 */
	@Select("SELECT\n" +
			"t.*\n" +
			"FROM\n" +
			"sys_user t\n" +
			"INNER JOIN sys_user_role t1 ON t.user_id = t1.user_id\n" +
			"INNER JOIN sys_role_menu t2 on t1.role_id = t2.role_id\n" +
			"INNER JOIN sys_menu t3 on t2.menu_id = t3.menu_id\n" +
			"WHERE t3.url = #{menuUrl} and t3.belong_sys = #{system}")
    List<SysUserEntity> queryMenuUser(@Param("menuUrl")String menuUrl, @Param("system")String system);

	/**
	 * Takes the role ID as a String, unlike the Long role IDs used elsewhere in this mapper.
	 */
	List<UserInfoDto> listEmployeeByRoleId(@Param("roleId") String roleId);
}
