package com.renvibex.upms.web.common.validator.group;

/**
 * 用于 阿里云 参数校验
 */
public interface AliyunGroup {
}
