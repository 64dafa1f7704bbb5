/*
 * Row of table sys_log; only its id, the key column, is mapped here.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 系统日志
 */
@TableName("sys_log")
public class SysLogEntity {

    @TableId
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
