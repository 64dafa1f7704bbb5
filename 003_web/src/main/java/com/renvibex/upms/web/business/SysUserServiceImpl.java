/*
 * User service: paging, menu ids by user or by roles, and saving users with salted SHA-256
 * passwords. save makes a fresh salt for each new user and hashes with it. update and
 * updatePassword work against the row already stored. listUser builds on pageUser and then looks
 * up each user's department one at a time.
 */
package com.renvibex.upms.web.business;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.renvibex.upms.param.QueryPageEmployeeParam;
import com.renvibex.upms.web.common.shiro.ShiroUtils;
import com.renvibex.upms.web.common.utils.PageUtils;
import com.renvibex.upms.web.dao.SysUserDao;
import com.renvibex.upms.web.entity.SysDeptEntity;
import com.renvibex.upms.web.entity.SysUserEntity;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("sysUserService")
public class SysUserServiceImpl extends ServiceImpl<SysUserDao, SysUserEntity> implements SysUserService {

	@Resource
	private SysDeptService sysDeptService;

	@Override
	public PageUtils queryPage(Map<String, Object> params) {
		return new PageUtils(selectPage(PageUtils.toPage(params)));
	}

	/**
	 * The page of pageUser, with each user's department name.
	 */
	@Override
	public PageUtils listUser(QueryPageEmployeeParam param) {
		PageUtils page = pageUser(param);
		// The cast holds because pageUser pages SysUserEntity rows; one department query is made
		// per user on the page.
		for (SysUserEntity user : (List<SysUserEntity>) page.getList()) {
			SysDeptEntity dept = sysDeptService.queryByDeptId(user.getDeptId());
			if (dept != null) {
				user.setDeptName(dept.getName());
			}
		}
		return page;
	}

	@Override
	public PageUtils pageUser(QueryPageEmployeeParam param) {
		// Both numbers come from the caller and are unboxed here, so a null currentPage or
		// pageSize throws NullPointerException.
		return new PageUtils(selectPage(new Page<>(param.getCurrentPage(), param.getPageSize())));
	}

	@Override
	public List<Long> queryAllMenuId(Long userId) {
		return baseMapper.queryAllMenuId(userId);
	}

	@Override
	public List<Long> queryAllMenuIdByRoleIds(List<Long> roleIds) {
		return baseMapper.queryAllMenuIdByRoleIds(roleIds);
	}

	/**
	 * Stores the password as its sha256 with a new salt.
	 */
	@Override
	public void save(SysUserEntity user) {
		// The salt is set first because the hash on the next line reads it back from the entity.
		user.setSalt(RandomStringUtils.randomAlphanumeric(20));
		user.setPassword(ShiroUtils.sha256(user.getPassword(), user.getSalt()));
		insert(user);
	}

	/**
	 * A blank password leaves the stored one; any other is stored as its sha256 with the user's salt.
	 */
	@Override
	public void update(SysUserEntity user) {
		if (StringUtils.isBlank(user.getPassword())) {
			// Set to null rather than left blank, so updateById does not write the column.
			user.setPassword(null);
		} else {
			// Reads the stored row for its salt; a user id with no row gives a
			// NullPointerException here.
			user.setPassword(ShiroUtils.sha256(user.getPassword(), selectById(user.getUserId()).getSalt()));
		}
		updateById(user);
	}

	/**
	 * Sets the new password only where the user's stored password is the given one.
	 */
	@Override
	public boolean updatePassword(Long userId, String password, String newPassword) {
		SysUserEntity user = new SysUserEntity();
		user.setPassword(newPassword);
		// Both passwords are used exactly as passed in. The old one must match the stored column's
		// form, and the new one is written unchanged. The result is false when no row has that id
		// and password.
		return update(user, new EntityWrapper<SysUserEntity>().eq("user_id", userId).eq("password", password));
	}

	@Override
	public List<SysDeptEntity> listUserDept(String userName) {
		return baseMapper.queryAllRoleItems(userName);
	}

	@Override
	public List<SysUserEntity> queryMenuUser(String menuUrl, String system) {
		return baseMapper.queryMenuUser(menuUrl, system);
	}
}
