package com.renvibex.upms.web;

import com.renvibex.feign.annotation.EnableFeignSecurity;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * Component scanning covers only these packages, so a bean placed in any other package under
 * com.renvibex.upms.web is not picked up.
 */
@SpringBootApplication(scanBasePackages = {"com.renvibex.upms.web.dao", "com.renvibex.upms.web.business","com.renvibex.upms.web.common",
        "com.renvibex.upms.web.config","com.renvibex.upms.web.controller","com.renvibex.upms.web.provider"})
@MapperScan(basePackages = {"com.renvibex.upms.web.dao"})
@EnableDiscoveryClient
@EnableFeignSecurity
public class FengCloudUpmsWebApplication {

	public static void main(String[] args) {
		SpringApplication.run(FengCloudUpmsWebApplication.class, args);
	}

}
