package com.taltalia.qvfun;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.camviewer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "2.4.77.8";
  //该应用程序所使用的认证码
  public static final Integer AUTH_CODE = 2;
  public static final boolean LOG_DEBUG = false;
  //当前 App 是否默认打开 V3 模式
  public static final boolean V3_MODE = false;
  public static final long BUILD_TIMESTAMP = 1646208402650L;
}
