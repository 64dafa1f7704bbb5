package com.renvibex.common.config;

import com.renvibex.common.filter.ParamFilter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Class 包装参数的filter配置
 */
@Configuration
@ConditionalOnProperty(prefix="config.wrapper",name="enable",havingValue="true")
public class ParamsWrapperFilterConfig {
    @Bean
    public FilterRegistrationBean<ParamFilter> filterRegistrationBean(){
        FilterRegistrationBean<ParamFilter> filterFilterRegistrationBean = new FilterRegistrationBean<>();
        filterFilterRegistrationBean.setFilter(new ParamFilter());
        filterFilterRegistrationBean.addUrlPatterns("/*");
        return filterFilterRegistrationBean;
    }
}
