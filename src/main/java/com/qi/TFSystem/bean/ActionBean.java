package com.qi.TFSystem.bean;

/**
 * Answer of the zoAction message and online-status posts; nothing in it is read.
 */
public class ActionBean {
}
