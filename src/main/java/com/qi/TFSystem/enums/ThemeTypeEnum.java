package com.qi.TFSystem.enums;

/**
 * The colour themes: default, green (LV) and yellow (HUANG).
 */
public enum ThemeTypeEnum {
    THEME_DEFAULT, THEME_LV, THEME_HUANG
}
