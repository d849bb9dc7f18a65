package com.elnodex.ad;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String packageName = "com.elnodex.ad";
  public static final String buildType = "release";
  public static final boolean minifyEnabled = false;
  public static final boolean useProguard = true;
  public static final int versionCode = 241;
  public static final String versionName = "2.4.1";
  public static final boolean debuggable = false;
}
