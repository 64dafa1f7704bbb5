/*
 * Boots the service on a fixed port and drives it through the injected Feign clients, asserting
 * the exact bodies and header messages the seeded rows should produce. A plain RestTemplate covers
 * the liveness endpoint and the request filter. All test methods share one Spring context and one
 * in-memory database, so a write made by one test stays visible to the rest. Small static helpers
 * flatten responses into id lists, usernames or bracketed tree strings, so each assertion compares
 * one value.
 */
package com.renvibex.upms.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.renvibex.common.res.ResultResponse;
import com.renvibex.common.res.SystemCodeEnum;
import com.renvibex.common.util.PageBean;
import com.renvibex.upms.dto.DeptDTO;
import com.renvibex.upms.dto.DeptTreeDTO;
import com.renvibex.upms.dto.EmployeeDto;
import com.renvibex.upms.dto.MenuDto;
import com.renvibex.upms.dto.RoleDTO;
import com.renvibex.upms.dto.TreeDto;
import com.renvibex.upms.dto.UserInfoDto;
import com.renvibex.upms.feign.DeptFeign;
import com.renvibex.upms.feign.MenuFeign;
import com.renvibex.upms.feign.RoleFeign;
import com.renvibex.upms.feign.UserFeign;
import com.renvibex.upms.param.QueryPageEmployeeParam;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * Starts the service on H2 with schema.sql and data.sql, and calls every job through the Feign
 * clients that @EnableFeignSecurity creates, found through the simple discovery client.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = {"server.port=18081",
        "spring.datasource.driver-class-name=org.h2.Driver",
        "spring.datasource.url=jdbc:h2:mem:upms;MODE=MySQL;DATABASE_TO_LOWER=TRUE",
        "spring.cloud.discovery.client.simple.instances.feng-cloud-upms-web[0].uri=http://localhost:18081"})
class UpmsFeignTest {

    // Must match server.port and the simple discovery URI above, because both the RestTemplate
    // calls and the Feign clients reach the service here.
    private static final String BASE = "http://localhost:18081";

    @Autowired
    private DeptFeign deptFeign;
    @Autowired
    private MenuFeign menuFeign;
    @Autowired
    private RoleFeign roleFeign;
    @Autowired
    private UserFeign userFeign;

    // Built by hand rather than injected, so these requests go straight to the URL with no Feign
    // interceptors or discovery.
    private final RestTemplate rest = new RestTemplate();

    // Joins the header's code and message with one space, for example "0001 失败", so an error case
    // is checked with a single string comparison.
    private static String msg(ResultResponse<?> response) {
        return response.getHeader().getReCode() + " " + response.getHeader().getReMsg();
    }

    /** Calls updatePassword with these values of the user; the others stay null. */
    private ResultResponse<Integer> updatePassword(Long userId, String mobile, String password, String newpassword) {
        UserInfoDto user = new UserInfoDto();
        user.setUserId(userId);
        user.setMobile(mobile);
        user.setPassword(password);
        user.setNewpassword(newpassword);
        // Returns the raw ResultResponse so callers can check either the body, which is 1 on
        // success, or the header on failure.
        return userFeign.updatePassword(user);
    }

    private static List<Long> roleIds(List<RoleDTO> roles) {
        return roles.stream().map(RoleDTO::getRoleId).collect(Collectors.toList());
    }

    private static List<String> usernames(List<UserInfoDto> users) {
        return users.stream().map(UserInfoDto::getUsername).collect(Collectors.toList());
    }

    // Recurses into children and writes a child list only when it is non-empty; for example System
    // with children Users (holding Add user) and Roles (holding nothing) gives "[System[Users[Add
    // user],Roles]]".
    private static String menuTree(List<MenuDto> menus) {
        return menus.stream().map(m -> m.getName() + (m.getList() == null || m.getList().isEmpty() ? "" : menuTree(m.getList())))
                .collect(Collectors.joining(",", "[", "]"));
    }

    // Skips the node's own data and always writes brackets, so leaves show as "R&D[]". It expects
    // every node, leaves included, to have a non-null children list.
    private static String deptTree(TreeDto<DeptTreeDTO> node) {
        return node.getChildren().stream().map(c -> c.getData().getName() + deptTree(c))
                .collect(Collectors.joining(",", "[", "]"));
    }

    // 1-5: departments

    @Test
    void deptTree() {
        ResultResponse<TreeDto<DeptTreeDTO>> response = deptFeign.tree();
        // The root node itself prints nothing, so HQ and Branch appear as top-level entries, and
        // the order inside each bracket is checked as well.
        assertThat(deptTree(response.getBody())).isEqualTo("[HQ[R&D[],Sales[]],Branch[]]");
    }

    @Test
    void deptQueryListByColumnValues() {
        // The map key is a database column name, parent_id, not a DTO property, and the result
        // order R&D then Sales is checked exactly.
        List<DeptDTO> depts = deptFeign.queryList(Collections.singletonMap("parent_id", 1)).getBody();
        assertThat(depts).extracting(DeptDTO::getName).containsExactly("R&D", "Sales");
        // Each returned department must also carry its parent's name, not only its parent id.
        assertThat(depts).extracting(DeptDTO::getParentName).containsOnly("HQ");
    }

    @Test
    void deptRoles() {
        assertThat(roleIds(deptFeign.listDeptRole(2L).getBody())).containsExactly(2L);
    }

    @Test
    void deptByName() {
        assertThat(deptFeign.queryByName("Sales").getBody().getDeptId()).isEqualTo(3L);
        // An unknown name comes back as a failure header, not as an exception thrown from the
        // Feign call.
        assertThat(msg(deptFeign.queryByName("nowhere"))).isEqualTo("0001 失败");
    }

    @Test
    void deptPermission() {
        assertThat(deptFeign.checkPermission(2L, "2").isSuccess()).isTrue();
        assertThat(msg(deptFeign.checkPermission(2L, "1"))).isEqualTo("0001 失败:无该部门权限");
        // A blank second argument fails for first argument 2 but succeeds for 1 on the next line,
        // so how a blank value is handled depends on the first argument.
        assertThat(msg(deptFeign.checkPermission(2L, ""))).isEqualTo("0001 失败:请选择所属部门");
        assertThat(deptFeign.checkPermission(1L, "").isSuccess()).isTrue();
    }

    // 6-9: menus and permissions

    @Test
    void menusOfUser() {
        assertThat(menuTree(menuFeign.listMenuByUserId(SystemCodeEnum.UPMS, 1L).getBody()))
                .isEqualTo("[System[Users[Add user],Roles]]");
        // User 2 gets a cut-down tree, keeping System as the parent of its only visible menu.
        assertThat(menuTree(menuFeign.listMenuByUserId(SystemCodeEnum.UPMS, 2L).getBody()))
                .isEqualTo("[System[Users]]");
    }

    @Test
    void menusOfRoles() {
        // The FBS code limits the result to that system's menus, and roles 2 and 3 together give
        // one merged Finance tree.
        assertThat(menuTree(menuFeign.listMenuByRoleIds(SystemCodeEnum.FBS, Arrays.asList(2L, 3L)).getBody()))
                .isEqualTo("[Finance[Orders[Audit]]]");
    }

    @Test
    void permsOfUser() {
        // The UPMS code is passed, yet the expected set includes fbs permissions, so this call is
        // expected to return the user's permissions across systems.
        assertThat(menuFeign.listPermsByUserId(SystemCodeEnum.UPMS, 2L).getBody())
                .containsExactlyInAnyOrder("sys:user:list", "fbs:order:list", "fbs:order:audit");
    }

    @Test
    void permsOfRoles() {
        assertThat(menuFeign.listPermsByRoleIds(Collections.singletonList(2L)).getBody())
                .containsExactlyInAnyOrder("sys:user:list", "fbs:order:list");
    }

    // 10-12: roles

    @Test
    void allRoles() {
        // containsExactly also checks the order, so the service must return roles sorted 1, 2, 3.
        assertThat(roleIds(roleFeign.allRole().getBody())).containsExactly(1L, 2L, 3L);
    }

    @Test
    void rolesOfUserName() {
        assertThat(roleIds(roleFeign.getRoleByUserName("dev").getBody())).containsExactlyInAnyOrder(2L, 3L);
    }

    @Test
    void employeesOfRole() {
        // Unlike the other role calls, the role id travels here as a String.
        assertThat(usernames(roleFeign.listEmployeeByRoleId("3").getBody())).containsExactlyInAnyOrder("dev", "sale");
    }

    // 13-22: users

    @Test
    void userByUserName() {
        UserInfoDto user = userFeign.getUserByUserName("dev").getBody();
        assertThat(user.getUserId()).isEqualTo(2L);
        assertThat(user.getDeptName()).isEqualTo("R&D");
    }

    @Test
    void userIdsOfRole() {
        assertThat(userFeign.getUserByRoleId(3L).getBody()).containsExactlyInAnyOrder(2L, 3L);
    }

    @Test
    void roleIdsOfUser() {
        assertThat(userFeign.getRoleIdByUserId(2L).getBody()).containsExactlyInAnyOrder(2L, 3L);
    }

    @Test
    void usersOfRoles() {
        assertThat(usernames(userFeign.getUserByRoleIds(Arrays.asList(1L, 2L)).getBody()))
                .containsExactlyInAnyOrder("admin", "dev");
    }

    @Test
    void modifyPasswordByUserName() {
        // Password changes stay in the shared database for the rest of the run, so each test that
        // changes a password uses its own user (sale, temp), and no other test logs in as that
        // user.
        assertThat(userFeign.modifyUserPwd("sale", "sale123", "sale456").isSuccess()).isTrue();
        assertThat(userFeign.loginByMoblieAndUserId("sale", "sale456").getBody().getUserId()).isEqualTo(3L);
    }

    @Test
    void pageOfEmployees() {
        QueryPageEmployeeParam param = new QueryPageEmployeeParam();
        param.setCurrentPage(2);
        param.setPageSize(3);
        // Page 2 with size 3 over four users holds only the fourth row, so the ordering the
        // service uses must put temp last.
        PageBean<EmployeeDto> page = userFeign.listUserInfo(param).getBody();
        assertThat(page.getTotalCount()).isEqualTo(4);
        assertThat(page.getResultList()).extracting(EmployeeDto::getUserCode, EmployeeDto::getDeptName)
                .containsExactly(tuple("temp", "Branch"));
    }

    @Test
    void deptsOfUser() {
        // dev's own department is R&D, yet three departments are expected, so this list is built
        // from more than the user's department id.
        assertThat(userFeign.listUserDept("dev").getBody()).extracting(DeptDTO::getName)
                .containsExactlyInAnyOrder("R&D", "Sales", "Branch");
    }

    @Test
    void loginByUserNameOrMobile() {
        assertThat(userFeign.loginByMoblieAndUserId("dev", "dev123").getBody().getUserId()).isEqualTo(2L);
        // The same parameter accepts either a username or a mobile number, both resolving to user
        // 2.
        assertThat(userFeign.loginByMoblieAndUserId("13800000002", "dev123").getBody().getUserId()).isEqualTo(2L);
    }

    @Test
    void updatePasswordByUserIdThenResetByMobile() {
        assertThat(updatePassword(4L, null, "temp123", "temp456").getBody()).isEqualTo(1);
        assertThat(userFeign.loginByMoblieAndUserId("temp", "temp456").isSuccess()).isTrue();
        // The mobile path carries no old password and still succeeds, so the reset by mobile skips
        // the old-password check.
        assertThat(updatePassword(null, "13800000004", null, "temp789").getBody()).isEqualTo(1);
        assertThat(userFeign.loginByMoblieAndUserId("temp", "temp789").isSuccess()).isTrue();
    }

    @Test
    void usersOfMenu() {
        assertThat(usernames(userFeign.menuUserList("sys/user", "UPMS").getBody())).containsExactlyInAnyOrder("admin", "dev");
    }

    // the error paths the providers check

    @Test
    void unknownUser() {
        // An unknown username yields an empty user with a null id instead of a failure header.
        assertThat(userFeign.getUserByUserName("nobody").getBody().getUserId()).isNull();
        assertThat(msg(userFeign.modifyUserPwd("nobody", "a", "b"))).isEqualTo("0001 失败:用户不存在");
        assertThat(msg(userFeign.loginByMoblieAndUserId("nobody", "a"))).isEqualTo("0001 失败:用户不存在");
        // The same missing user gives code 0002 here but 0001 from the other two calls, and the
        // assertions fix each code exactly.
        assertThat(msg(updatePassword(99L, null, "a", "b"))).isEqualTo("0002 传入参数校验失败:用户不存在");
    }

    @Test
    void wrongPassword() {
        assertThat(msg(userFeign.modifyUserPwd("admin", "wrong", "other"))).isEqualTo("0001 失败:原密码不对");
        assertThat(msg(userFeign.loginByMoblieAndUserId("admin", "wrong"))).isEqualTo("0001 失败:用户名,密码不正确");
        // With the same wrong password, login by mobile reports 0002 while login by username above
        // reports 0001.
        assertThat(msg(userFeign.loginByMoblieAndUserId("13800000001", "wrong")))
                .isEqualTo("0002 传入参数校验失败:用户名,密码不正确");
        assertThat(msg(updatePassword(1L, null, "wrong", "other"))).isEqualTo("0002 传入参数校验失败:旧密码错误");
    }

    @Test
    void newPasswordEqualToOld() {
        assertThat(msg(userFeign.modifyUserPwd("admin", "admin", "admin"))).isEqualTo("0001 失败:新密码与旧密码不能相同");
    }

    @Test
    void blankParameters() {
        // A single space counts as blank and is rejected before any user lookup.
        assertThat(msg(userFeign.modifyUserPwd("admin", " ", "x"))).isEqualTo("0002 传入参数校验失败:参数不能为空");
        assertThat(msg(userFeign.loginByMoblieAndUserId(" ", "x"))).isEqualTo("0002 传入参数校验失败:参数不能为空");
        assertThat(msg(updatePassword(1L, null, null, null))).isEqualTo("0002 传入参数校验失败:用户id,密码不能为空");
    }

    @Test
    void resetByUnknownMobile() {
        assertThat(msg(updatePassword(null, "19900000000", null, "x"))).isEqualTo("0001 失败:手机号不存在,请绑定手机号");
    }

    @Test
    void noUsersForMenu() {
        assertThat(msg(userFeign.menuUserList("no/such", "UPMS"))).isEqualTo("0001 失败:当前菜单没有配置角色权限");
    }

    // 23, 24: liveness and the request-logging filter (config.wrapper.enable is on in the service)

    @Test
    void liveness() {
        // Goes past Feign to check that the plain endpoint answers "OK" once the context is up.
        assertThat(rest.getForObject(BASE + "/test/1", String.class)).isEqualTo("OK");
    }

    @Test
    void filterPassesJsonBody() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Raw JSON is posted so that the body must survive the logging filter and still reach the
        // controller; the filter on name Branch must return department 4 and not HQ.
        String body = rest.postForObject(BASE + "/api/dept/queryList", new HttpEntity<>("{\"name\":\"Branch\"}", headers),
                String.class);
        assertThat(body).contains("\"deptId\":4").doesNotContain("\"deptId\":1");
    }

    @Test
    void filterPassesFormParameters() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The form field names userid_moblie and password must match the endpoint's parameter
        // names exactly, or the filter-wrapped request would not bind them.
        String body = rest.postForObject(BASE + "/api/user/loginByMoblieAndUserId",
                new HttpEntity<>("userid_moblie=dev&password=dev123", headers), String.class);
        assertThat(body).contains("\"userId\":2");
    }
}
