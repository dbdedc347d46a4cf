/*
 * Serializable bean for one navigation link and its place in a tree: id, display name, URL, a root
 * flag, the parent's id and name, and whether it has children.
 */
package com.galvano.miin.baseweb.dao;

import java.io.Serializable;

public class SysNavLink implements Serializable {
 /**
  * Primitive id, so an unset link reads 0, while parentId is a String and needs conversion to
  * compare with it.
  */
 private int navid;
 private String navName; 
 private String navLinkUrl; 
 /**
  * Boolean wrappers stay null until set, so unboxing broot or bhasChildNode then throws
  * NullPointerException.
  */
 private Boolean broot;
 private String parentId; 
 private String parentName;
 private Boolean bhasChildNode; 
 

 public void setNavName(String navName) {
  this.navName = navName;
 }

 public String getNavName() {
  return navName;
 }

 public void setNavLinkUrl(String navLinkUrl) {
  this.navLinkUrl = navLinkUrl;
 }

 public String getNavLinkUrl() {
  return navLinkUrl;
 }

 public void setBroot(Boolean broot) {
  this.broot = broot;
 }

 public Boolean getBroot() {
  return broot;
 }

 public void setParentId(String parentId) {
  this.parentId = parentId;
 }

 public String getParentId() {
  return parentId;
 }

 public void setParentName(String parentName) {
  this.parentName = parentName;
 }

 public String getParentName() {
  return parentName;
 }

 public void setBhasChildNode(Boolean bhasChildNode) {
  this.bhasChildNode = bhasChildNode;
 }

 public Boolean getBhasChildNode() {
  return bhasChildNode;
 }

 public void setNavid(int navid) {
  this.navid = navid;
 }

 public int getNavid() {
  return navid;
 }


}
