package com.renvibex.upms.web.common.validator.group;

/**
 * 用于 腾讯云 参数校验
 */
public interface QcloudGroup {
}
