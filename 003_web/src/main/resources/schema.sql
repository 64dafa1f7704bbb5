-- UPMS tables; plain SQL for MariaDB and for H2 in MySQL mode.
CREATE TABLE sys_dept (
  dept_id bigint NOT NULL AUTO_INCREMENT,
  parent_id bigint NOT NULL DEFAULT 0,
  name varchar(50),
  PRIMARY KEY (dept_id)
);

CREATE TABLE sys_user (
  user_id bigint NOT NULL AUTO_INCREMENT,
  username varchar(50) NOT NULL,
  name varchar(50),
  password varchar(100),
  salt varchar(20),
  email varchar(100),
  mobile varchar(20),
  status int,
  dept_id bigint,
  create_time datetime,
  PRIMARY KEY (user_id),
  UNIQUE (username)
);

CREATE TABLE sys_role (
  role_id bigint NOT NULL AUTO_INCREMENT,
  role_name varchar(100),
  dept_id bigint,
  role_data_type varchar(2),
  PRIMARY KEY (role_id)
);

CREATE TABLE sys_menu (
  menu_id bigint NOT NULL AUTO_INCREMENT,
  parent_id bigint NOT NULL DEFAULT 0,
  name varchar(50),
  url varchar(200),
  perms varchar(500),
  type int,
  icon varchar(50),
  order_num int,
  belong_sys varchar(20),
  PRIMARY KEY (menu_id)
);

CREATE TABLE sys_user_role (
  id bigint NOT NULL AUTO_INCREMENT,
  user_id bigint,
  role_id bigint,
  PRIMARY KEY (id)
);

CREATE TABLE sys_role_menu (
  id bigint NOT NULL AUTO_INCREMENT,
  role_id bigint,
  menu_id bigint,
  PRIMARY KEY (id)
);

CREATE TABLE sys_role_dept (
  id bigint NOT NULL AUTO_INCREMENT,
  role_id bigint,
  dept_id bigint,
  PRIMARY KEY (id)
);
