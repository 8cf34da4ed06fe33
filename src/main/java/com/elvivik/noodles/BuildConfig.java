package com.elvivik.noodles;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvivik.noodles";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20230508;
  public static final String VERSION_NAME = "V3.10";
}
