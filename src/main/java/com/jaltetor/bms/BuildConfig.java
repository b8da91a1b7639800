package com.jaltetor.bms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaltetor.bmss";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.3.00";
  public static final int VERSION_CODE = 274;
}
