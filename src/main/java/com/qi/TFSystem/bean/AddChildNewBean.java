package com.qi.TFSystem.bean;

/**
 * Answer of Study/xkwService/addXkwUser; nothing in it is read.
 */
public class AddChildNewBean {
}
