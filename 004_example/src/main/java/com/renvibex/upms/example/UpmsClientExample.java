/*
 * Starts a client-side Spring Boot application that, once the context is ready, looks up a user by
 * name through UserFeign, then fetches all roles through RoleFeign and prints both full responses
 * as JSON. The fallback package is scanned with the example package so that its beans join this
 * application's context.
 */
package com.renvibex.upms.example;

import com.alibaba.fastjson.JSON;
import com.renvibex.feign.annotation.EnableFeignSecurity;
import com.renvibex.upms.feign.RoleFeign;
import com.renvibex.upms.feign.UserFeign;

import javax.annotation.Resource;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 客户端示例：按参数中的用户名查询用户，再查询所有角色，并打印应答。
 * The fallbacks are scanned with it, so that the circuit breaker answers for the service while
 * it is down.
 */
@SpringBootApplication(scanBasePackages = {"com.renvibex.upms.example", "com.renvibex.upms.feign.fallback"})
@EnableFeignSecurity
public class UpmsClientExample implements CommandLineRunner {

    @Resource
    private UserFeign userFeign;

    @Resource
    private RoleFeign roleFeign;

    public static void main(String[] args) {
        SpringApplication.run(UpmsClientExample.class, args);
    }

    @Override
    public void run(String... args) {
        // The first command-line argument picks the user, with admin as the default when none is
        // given.
        String userName = args.length > 0 ? args[0] : "admin";
        // The whole ResultResponse, header included, is serialized by fastjson, so a failure or a
        // fallback answer is printed as well as a normal user.
        System.out.println("getUserByUserName(" + userName + ") -> " + JSON.toJSONString(userFeign.getUserByUserName(userName)));
        System.out.println("allRole() -> " + JSON.toJSONString(roleFeign.allRole()));
    }
}
