INSERT INTO sys_dept (dept_id, parent_id, name) VALUES (1, 0, 'HQ'), (2, 1, 'R&D'), (3, 1, 'Sales'), (4, 0, 'Branch');
INSERT INTO sys_role (role_id, role_name, dept_id, role_data_type) VALUES (1, 'admin', 1, '1'), (2, 'developer', 2, '0'), (3, 'seller', 3, '0');
INSERT INTO sys_role_dept (role_id, dept_id) VALUES (2, 2), (3, 3), (3, 4);
INSERT INTO sys_menu (menu_id, parent_id, name, url, perms, type, order_num, belong_sys) VALUES
 (1, 0, 'System', NULL, NULL, 0, 1, 'UPMS'), (2, 1, 'Users', 'sys/user', 'sys:user:list', 1, 1, 'UPMS'),
 (3, 2, 'Add user', NULL, 'sys:user:save', 2, 1, 'UPMS'), (4, 1, 'Roles', 'sys/role', 'sys:role:list', 1, 2, 'UPMS'),
 (5, 0, 'Finance', NULL, NULL, 0, 2, 'FBS'), (6, 5, 'Orders', 'fbs/order', 'fbs:order:list', 1, 1, 'FBS'),
 (7, 6, 'Audit', NULL, 'fbs:order:audit', 2, 1, 'FBS');
INSERT INTO sys_role_menu (role_id, menu_id) VALUES (1, 1), (1, 2), (1, 3), (1, 4), (1, 5), (1, 6), (1, 7), (2, 1), (2, 2), (2, 5), (2, 6), (3, 5), (3, 6), (3, 7);
-- passwords: admin, dev123, sale123, temp123
INSERT INTO sys_user (user_id, username, name, password, salt, mobile, status, dept_id) VALUES
 (1, 'admin', 'Ann', 'd8bffee7c3f4d83291c4bae274f4b9700ed2faff0eaf9e0c9fe1dbbaf57bd7ed', 'saltA', '13800000001', 1, 1),
 (2, 'dev', 'Dan', '546193c876bf8e69a42a3402800555153103e1ec6dbcd431042a5a7027337152', 'saltB', '13800000002', 1, 2),
 (3, 'sale', 'Sue', 'd6577daa1d03bb7693dd2f9506a3217e2d678a45406759b5de3ede799897965f', 'saltC', '13800000003', 1, 3),
 (4, 'temp', 'Tom', '88d319c6f4e68eb25da7b651186a6da76be2c38d36b1a2464822697dcda6846d', 'saltD', '13800000004', 1, 4);
INSERT INTO sys_user_role (user_id, role_id) VALUES (1, 1), (2, 2), (2, 3), (3, 3);
