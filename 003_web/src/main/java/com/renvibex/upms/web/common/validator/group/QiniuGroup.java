package com.renvibex.upms.web.common.validator.group;

/**
 * 用于 七牛 参数校验
 */
public interface QiniuGroup {
}
