package com.talravel.crossborder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talravel.crossborder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.1.01";
  public static final boolean isGooglePlay = false;
}
