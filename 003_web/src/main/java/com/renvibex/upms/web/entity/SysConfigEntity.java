/*
 * Row of table sys_config: an id marked as the key with @TableId, and a key and value pair held as
 * strings. The other two fields have no annotation, so they map by MyBatis-Plus's default naming.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 系统配置信息
 */
@TableName("sys_config")
public class SysConfigEntity {

    @TableId
    private Long id;

    private String paramKey;

    private String paramValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
