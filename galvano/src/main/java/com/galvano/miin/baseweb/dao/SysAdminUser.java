/*
 * Serializable bean for one administrator account: an int id, name, password, last-login Timestamp
 * and login address, each with a plain getter and setter and no checks. The dao
 * SysAdminUserFormFacade fills it from request parameters.
 */
package com.galvano.miin.baseweb.dao;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Administrator account, table sys_admin_user.
 */
public class SysAdminUser implements Serializable {
 /**
  * Stays 0 until set; formToEntry_add in the dao facade never sets it.
  */
 private int userId;
 private String userName;
 private String pwd;
 private Timestamp lastLoginTime;
 private String loginIp;

 public int getUserId() {
  return userId;
 }

 public void setUserId(int userId) {
  this.userId = userId;
 }

 public String getUserName() {
  return userName;
 }

 public void setUserName(String userName) {
  this.userName = userName;
 }

 public String getPwd() {
  return pwd;
 }

 public void setPwd(String pwd) {
  this.pwd = pwd;
 }

 public Timestamp getLastLoginTime() {
  return lastLoginTime;
 }

 public void setLastLoginTime(Timestamp lastLoginTime) {
  this.lastLoginTime = lastLoginTime;
 }

 public String getLoginIp() {
  return loginIp;
 }

 public void setLoginIp(String loginIp) {
  this.loginIp = loginIp;
 }
}
