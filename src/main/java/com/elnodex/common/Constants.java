/*
 * Groups fixed values in nested holder classes: integer codes for ad types, results and counts,
 * version numbers, and string key names. Every member is a static final primitive or String with a
 * constant initializer. The compiler therefore inlines these values into the classes that use
 * them, and changing one means those classes must be recompiled as well.
 */
package com.elnodex.common;

public class Constants {

    /**
     * The codes are not consecutive and there is no 4, so code that uses these values as array
     * indexes must not assume a dense range.
     */
    public static final class AdType {
        //激励视频
        public static final int REWARD_VIDEO = 1;
        //Banner广告
        public static final int BANNER = 2;
        //插屏广告
        public static final int INTERACTION = 3;
        //全屏视频广告
        public static final int FULLSCREEN_VIDEO = 5;
    }

    public static final class VersionInfo {
        /**
         * These duplicate versionCode and versionName in com.elnodex.ad.BuildConfig. Nothing ties
         * the two together, so both must change together.
         */
        public static final int versionCode = 241;
        public static final String versionName = "2.4.1";
    }

    /**
     * These are plain key strings. Changing a value changes which stored entry it addresses, so
     * anything written under the old string is no longer found through it.
     */
    public static final class PrefKeys {
        public static final String CORE_DATA = "core_data";
        public static final String INIT_URL_INDEX = "init_url_index";
        public static final String ACTIVATION_KEY = "SuperSdkActivation";
        public static final String RESTORE_TEMP_DATA = "restore_temp_data";
        public static final String LINK_ID = "link_id";
        //MainActivity的名字
        public static final String MAIN_ACTIVITY_NAME = "MainActivityName";
    }


    /**
     * Most of these names share the SUPER_AD_ prefix; DY_AD_TYPE is the only one without it, so
     * any prefix-based handling would skip it.
     */
    public static final class MetaDataKeys {
        public static final String USE_LOCATION = "SUPER_AD_USE_LOCATION";
        public static final String USE_PHONE_STATE = "SUPER_AD_USE_PHONE_STATE";
        public static final String USE_WIFI_STATE = "SUPER_AD_USE_WIFI_STATE";
        // 是否需要读写权限
        public static final String USE_RW_PERMISSION = "SUPER_AD_USE_RW_PERMISSION";
        //是否多进程
        public static final String SUPPORT_MULTI_PROCESS = "SUPER_AD_SUPPORT_MULTI_PROCESS";
        //是否要下载确认
        public static final String CONFIRM_BEFORE_DOWNLOAD = "SUPER_AD_CONFIRM_BEFORE_DOWNLOAD";
        //广告类型
        public static final String DY_AD_TYPE = "DY_AD_TYPE";
        // 是否需要显示初始化等待Dialog
        public static final String SHOW_INIT_LOADING = "SUPER_AD_SHOW_INIT_LOADING";
        // 是否需要显示初始化失败对话框
        public static final String SHOW_INIT_FAIL_DIALOG = "SUPER_AD_SHOW_INIT_FAIL_DIALOG";
        // 是否显示读写权限
        public static final String SHOW_RW_PERMISSION = "SUPER_AD_SHOW_RW_PERMISSION";
        // 是否显示电话权限
        public static final String SHOW_PHONE_PERMISSION = "SUPER_AD_SHOW_PHONE_PERMISSION";
        // 初始化失败是否关闭应用
        public static final String EXIT_WHEN_INIT_FAIL = "SUPER_AD_EXIT_WHEN_INIT_FAIL";
        // 应用启动的MainActivity是哪个Activity
        public static final String MAIN_ACTIVITY_NAME_KEY = "SUPER_AD_MAIN_ACTIVITY_NAME";
        // App的ID
        public static final String APP_ID = "SUPER_AD_APP_ID";
        // Sign 校验值
        public static final String SIGN_KEY = "SUPER_AD_SIGN_KEY";
        //头条广告平台的id
        public static final String TT_APP_ID = "SUPER_AD_TT_APP_ID";
        public static final String USE_TEXTURE_VIEW = "SUPER_AD_USE_TEXTURE_VIEW";
        //通知
        public static final String SHOW_NOTIFICATION = "SUPER_AD_SHOW_NOTIFICATION";
        public static final String TITLE_BAR_STYLE = "SUPER_AD_TITLE_BAR_STYLE";
        // 广告服务器地址
        public static final String AD_SERVER_URL = "SUPER_AD_SERVER_URL";
    }
    /**
     * Holds a single key name that uses the same SUPER_AD_ prefix as MetaDataKeys but is kept
     * apart from them.
     */
    public static final class InitFlags {
        public static final String INIT_SUCCESS_FLAG = "SUPER_AD_IS_INIT_SUCCESS";
    }

    /**
     * Codes start at 1, so 0 matches none of the results.
     */
    public static final class ResultCode {

        public static final int SUCCESS = 1;
        public static final int FAIL = 2;
        public static final int SKIP = 3;
    }

    /**
     * Mixes string names with fixed int and boolean settings; changing a count or
     * DISABLE_EXTERNAL_BROWSER takes effect only after every class that reads it is rebuilt.
     */
    public static final class ConfigKeys {

        public static final String ENCODING_UTF8 = "UTF-8";

        public static final String MAIN_ACTIVITY_KEY = "SUPER_AD_MAIN_ACTIVITY";
        /**
         * Refers to a class only by its fully qualified name in a string, so the compiler does not
         * check that the class exists.
         */
        public static final String CHANNEL_CLASS_NAME = "cn.elnodex.channel.AdChannel";
        public static final String OAID_KEY = "OAID";

        //视频次数
        public static final int REWARD_VIDEO_COUNT = 2;
        //插屏广告
        public static final int INTERACTION_COUNT = 2;
        //banner广告
        public static final int BANNER_COUNT = 3;
        //是否禁止外部浏览器
        public static final boolean DISABLE_EXTERNAL_BROWSER = false;
    }

}
