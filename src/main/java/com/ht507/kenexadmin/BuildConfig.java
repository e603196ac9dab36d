package com.ht507.kenexadmin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ht507.kenexadmin";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "1.0.38";
}
