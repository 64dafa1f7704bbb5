/*
 * Exposes a single endpoint at /test/1 that binds request parameters into a DeptDTO and always
 * answers with the text OK.
 */
package com.renvibex.upms.web.controller;

import com.renvibex.upms.dto.DeptDTO;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/test/")
@RestController
public class TestController {


    @RequestMapping("1")
    public String test(DeptDTO deptDTO){
        return "OK";
    }
}
