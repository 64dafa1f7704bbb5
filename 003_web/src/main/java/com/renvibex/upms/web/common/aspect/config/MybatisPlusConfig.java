/*
 * Registers the MyBatis-Plus pagination interceptor as a Spring bean so that paged mapper queries
 * get paging applied.
 */
package com.renvibex.upms.web.common.aspect.config;

import com.baomidou.mybatisplus.plugins.PaginationInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MybatisPlusConfig {
    /**
     * mybatis-plus分页插件
     */
    @Bean
    public  PaginationInterceptor paginationInterceptor(){
        return new PaginationInterceptor();
    }
}
