package com.qi.TFSystem.bean;

/**
 * Answer of /Study/glVideo/getGlVideoUrl; nothing in it is read.
 */
public class TbVideoBean {
}
