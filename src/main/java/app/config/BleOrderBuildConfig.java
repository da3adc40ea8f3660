/*
 * Fixed build flags for a release, non-debug build and its application id.
 */
package app.config;

public final class BleOrderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.bleorderlib";
  public static final String BUILD_TYPE = "release";
}
