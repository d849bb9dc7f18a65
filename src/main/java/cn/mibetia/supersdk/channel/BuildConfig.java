package cn.mibetia.supersdk.channel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.mibetia.supersdk.channel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "1380_taptap_eworld";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  public static final String CHANNEL_SDK_VERSION_CODE = "6601";
  public static final String CHANNEL_SDK_VERSION_NAME = "6.6.0.1";

}
