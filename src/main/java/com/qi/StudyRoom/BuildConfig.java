package com.qi.StudyRoom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qi.StudyRoom";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AIStudyRoom";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "StudyRoom_V1.0.3";
  public static final String updateId = "StudyRoom_account";
  public static final boolean NEEDCHECKSN = false;
}
