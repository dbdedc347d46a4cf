/*
 * Serializable bean pairing an int id, which reads as 0 until set, with a name that reads as null
 * until set.
 */
package com.galvano.miin.baseweb.dao;

import java.io.Serializable;

/**
 * A named entry.
 */
public class Entry implements Serializable {
 private int id;
 private String name;

 public int getId() {
  return id;
 }

 public void setId(int id) {
  this.id = id;
 }

 public String getName() {
  return name;
 }

 public void setName(String name) {
  this.name = name;
 }
}
