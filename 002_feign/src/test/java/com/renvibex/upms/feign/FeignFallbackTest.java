/*
 * Checks that every UPMS Feign client answers through its fallback when the service cannot be
 * reached. EnableFeignSecurity creates the clients, and the scan makes the fallback classes beans.
 * With the only service instance at a port that refuses connections, each call fails and the
 * circuit breaker hands it to the fallback. Fallbacks that return a response give the code 9999,
 * and modifyUserPwd's returns null.
 */
package com.renvibex.upms.feign;

import static org.assertj.core.api.Assertions.assertThat;

import com.renvibex.common.res.ResultResponse;
import com.renvibex.feign.annotation.EnableFeignSecurity;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.ComponentScan;

/**
 * A consumer with the circuit breaker on, and feng-cloud-upms-web at a local port where nothing
 * listens: every client answers as its fallback says.
 */
@SpringBootTest(classes = FeignFallbackTest.Consumer.class, properties = {"feign.circuitbreaker.enabled=true",
        "spring.main.web-application-type=none",
        "spring.cloud.discovery.client.simple.instances.feng-cloud-upms-web[0].uri=http://localhost:1"})
class FeignFallbackTest {

    // The fallback classes become beans only through this scan of their package.
    @EnableAutoConfiguration
    @EnableFeignSecurity
    @ComponentScan("com.renvibex.upms.feign.fallback")
    static class Consumer {
    }

    @Autowired
    private DeptFeign deptFeign;
    @Autowired
    private MenuFeign menuFeign;
    @Autowired
    private RoleFeign roleFeign;
    @Autowired
    private UserFeign userFeign;

    // Reads the code from the response header; a fallback returning null would fail the test with
    // a NullPointerException here.
    private static String code(ResultResponse<?> response) {
        return response.getHeader().getReCode();
    }

    @Test
    void eachClientAnswersAsItsFallback() {
        assertThat(code(deptFeign.tree())).isEqualTo("9999");
        assertThat(code(menuFeign.listPermsByRoleIds(Collections.singletonList(1L)))).isEqualTo("9999");
        assertThat(code(roleFeign.allRole())).isEqualTo("9999");
        assertThat(code(userFeign.getUserByUserName("admin"))).isEqualTo("9999");
        assertThat(userFeign.modifyUserPwd("admin", "a", "b")).isNull();
    }
}
