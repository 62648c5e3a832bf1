package com.talravel.aidata.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talravel.aidata.common";
  public static final String BUILD_TYPE = "release";
  public static final String COMMON_VERSION = "1.0.55-SNAPSHOT";
}
