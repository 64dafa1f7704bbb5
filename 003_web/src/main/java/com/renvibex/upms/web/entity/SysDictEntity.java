/*
 * Row of table sys_dict; only its id, the @TableId key, is mapped here.
 */
package com.renvibex.upms.web.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 数据字典
 */
@TableName("sys_dict")
public class SysDictEntity {

    @TableId
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
