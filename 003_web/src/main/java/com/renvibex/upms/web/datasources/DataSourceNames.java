package com.renvibex.upms.web.datasources;

/**
 * 数据源常量接口
 */
public interface DataSourceNames {
    // 第一个数据源
    String FIRST = "first";
    // 第二个数据源
    String SECOND = "second";
}
