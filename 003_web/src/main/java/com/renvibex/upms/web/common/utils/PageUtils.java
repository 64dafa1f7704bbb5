package com.renvibex.upms.web.common.utils;

import com.baomidou.mybatisplus.plugins.Page;

import java.util.List;
import java.util.Map;

/**
 * 分页工具类
 */
public class PageUtils {

	/**
	 * 列表数据
	 */
	private List<?> list;

	/**
	 * 总记录数
	 */
	private int totalCount;

	public PageUtils(Page<?> page) {
		this.list = page.getRecords();
		this.totalCount = (int) page.getTotal();
	}

	/**
	 * The page asked for by the parameters "page" (from 1) and "limit" (rows per page).
	 */
	public static <T> Page<T> toPage(Map<String, Object> params) {
		return new Page<>(Integer.parseInt(String.valueOf(params.get("page"))),
				Integer.parseInt(String.valueOf(params.get("limit"))));
	}

	public List<?> getList() {
		return list;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
