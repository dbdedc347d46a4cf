-- Schema of the application: every table of the built modules and the first admin user.
-- The web installer runs it statement by statement, split on every semicolon.

CREATE TABLE IF NOT EXISTS sys_admin_user (
  userId INT NOT NULL AUTO_INCREMENT,
  userName VARCHAR(100),
  pwd VARCHAR(100),
  lastLoginTime TIMESTAMP NULL DEFAULT NULL,
  loginIp VARCHAR(64),
  PRIMARY KEY (userId)
) DEFAULT CHARSET=utf8mb4;

INSERT INTO sys_admin_user (userName, pwd) SELECT 'admin', 'admin' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM sys_admin_user WHERE userName = 'admin');

CREATE TABLE IF NOT EXISTS shop_product_cat (
  catid INT NOT NULL AUTO_INCREMENT,
  catName VARCHAR(255),
  htmlTitle VARCHAR(255),
  htmlKeyWord VARCHAR(255),
  htmlDescription TEXT,
  templetePath VARCHAR(255),
  buseSelfTemplete TINYINT(1),
  PRIMARY KEY (catid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS shop_small_product_cat (
  catid INT NOT NULL AUTO_INCREMENT,
  catName VARCHAR(255),
  htmlTitle VARCHAR(255),
  htmlKeyWord VARCHAR(255),
  htmlDescription TEXT,
  templetePath VARCHAR(255),
  buseSelfTemplete TINYINT(1),
  PRIMARY KEY (catid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS shop_product (
  aid INT NOT NULL AUTO_INCREMENT,
  catid INT,
  title VARCHAR(255),
  contentfilePath VARCHAR(255),
  catName VARCHAR(255),
  htmlTitle VARCHAR(255),
  htmlKeyWord VARCHAR(255),
  htmlDescription TEXT,
  templetePath VARCHAR(255),
  buseSelfTemplete TINYINT(1),
  authorName VARCHAR(100),
  tagsName VARCHAR(255),
  viewCount INT,
  bcheck TINYINT(1),
  bpassed TINYINT(1),
  bcmdIndex TINYINT(1),
  bcmsCat TINYINT(1),
  addTime TIMESTAMP NULL DEFAULT NULL,
  updateTime TIMESTAMP NULL DEFAULT NULL,
  inputUserId INT,
  inputUserName VARCHAR(100),
  price FLOAT,
  PRIMARY KEY (aid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS shop_order (
  orderid INT NOT NULL AUTO_INCREMENT,
  orderProductName VARCHAR(255),
  orderProductid INT,
  orderMember VARCHAR(100),
  orderUserName VARCHAR(100),
  sendAddress VARCHAR(255),
  tel VARCHAR(64),
  orderComments TEXT,
  payMethod VARCHAR(100),
  orderState VARCHAR(100),
  orderTime DATE,
  bcheckout TINYINT(1),
  price FLOAT,
  PRIMARY KEY (orderid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cms_article_cat (
  catid INT NOT NULL AUTO_INCREMENT,
  catName VARCHAR(255),
  htmlTitle VARCHAR(255),
  htmlKeyWord VARCHAR(255),
  htmlDescription TEXT,
  templetePath VARCHAR(255),
  buseSelfTemplete TINYINT(1),
  PRIMARY KEY (catid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cms_article (
  aid INT NOT NULL AUTO_INCREMENT,
  catid INT,
  title VARCHAR(255),
  contentfilePath VARCHAR(255),
  catName VARCHAR(255),
  htmlTitle VARCHAR(255),
  htmlKeyWord VARCHAR(255),
  htmlDescription TEXT,
  templetePath VARCHAR(255),
  buseSelfTemplete TINYINT(1),
  authorName VARCHAR(100),
  tagsName VARCHAR(255),
  viewCount INT,
  bcheck TINYINT(1),
  bpassed TINYINT(1),
  bcmdIndex TINYINT(1),
  bcmsCat TINYINT(1),
  addTime TIMESTAMP NULL DEFAULT NULL,
  updateTime TIMESTAMP NULL DEFAULT NULL,
  inputUserId INT,
  inputUserName VARCHAR(100),
  PRIMARY KEY (aid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS miin_sys_config_validatyCat (
  catid INT NOT NULL AUTO_INCREMENT,
  catName VARCHAR(255),
  PRIMARY KEY (catid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS miin_sys_config_validaty (
  aid INT NOT NULL AUTO_INCREMENT,
  name VARCHAR(255),
  catid INT,
  catName VARCHAR(255),
  entryValue TEXT,
  charLength INT,
  type VARCHAR(100),
  PRIMARY KEY (aid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS miin_doc_file (
  fileid BIGINT NOT NULL AUTO_INCREMENT,
  filekey VARCHAR(255),
  content MEDIUMTEXT,
  filepath VARCHAR(500),
  docCatDir VARCHAR(255),
  addTime TIMESTAMP NULL DEFAULT NULL,
  addTimeLong BIGINT,
  PRIMARY KEY (fileid)
) DEFAULT CHARSET=utf8mb4;
