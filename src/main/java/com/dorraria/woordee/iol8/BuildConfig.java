package com.dorraria.woordee.iol8;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorraria.woordee.iol8";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "iol8";
  public static final int VERSION_CODE = 202210270;
  public static final String VERSION_NAME = "1.0.6";
  public static final String API_HOST = "https://api.example";
  public static final String Channel = "online";
  public static final String REPORT_HOST = "https://report.example";
}
