package com.qi.TFSystem.bean;

/**
 * Answer of /Study/glVideo/books/video/get; nothing in it is read.
 */
public class TbttlSectionBean {
}
