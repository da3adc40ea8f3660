/*
 * Public-field holder of an int version plus md5, url and type strings, with no accessors or
 * checks.
 */
package com.qi.TFSystem.bean;

public class UpdateInfo {
    public int    version;
    public String md5;
    public String url;
    public String type;
}
