package com.renvibex.upms.web.common.validator.group;

/**
 * 修改数据接口，用户表单和数据的 数据校验
 */
public interface UpdateGroup {
}
