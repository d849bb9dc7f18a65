/*
 * Holds Android resource names as string constants, grouped into nested classes named after the
 * resource types string, drawable, color, id, layout, style and anim. Unlike the int fields of a
 * generated R class, these are plain names, so they have to be resolved by name and type at
 * runtime, and a name with no matching resource is not caught at compile time. Each value must
 * match the resource's name exactly, and Android limits such names to lowercase letters, digits
 * and underscores.
 */
package cn.elnodex.channel.utils;

/**
 * The outer class only groups the nested classes, and none of them has state or methods.
 */
public class CpRes {
	/**
	 * Names of string resources. Because these are compile-time String constants, Java copies
	 * their values into every class that uses them, so changing a value means recompiling those
	 * users as well.
	 */
	public final static class string {
		/**
		 * In this class each value is its field name in lower case; new entries should keep that
		 * pattern so the field name shows exactly which resource it refers to.
		 */
		public static final String SA_ERROR_CODE_ID_NULL = "sa_error_code_id_null";
		public static final String SA_ERROR_INVALID_ACTIVITY = "sa_error_invalid_activity";
		public static final String SA_ERROR_INVALID_PARAM = "sa_error_invalid_param";
		public static final String SA_ERROR_LOAD_FAIL = "sa_error_load_fail";
		public static final String SA_ERROR_NOT_LOAD = "sa_error_not_load";
		public static final String SA_ERROR_NO_ADS = "sa_error_no_ads";
		public static final String SA_ERROR_SHOW_FAIL = "sa_error_show_fail";
		public static final String SA_EXIT_GAME = "sa_exit_game";
		public static final String SA_PERMISSION_DIALOG_REQUEST = "sa_permission_dialog_request";
		public static final String SA_PERMISSION_DIALOG_SETTING = "sa_permission_dialog_setting";
		public static final String SA_PERMISSION_DIALOG_TITLE = "sa_permission_dialog_title";
		public static final String SA_PERMISSION_LACK_TIPS_RW = "sa_permission_lack_tips_rw";
		public static final String SA_PERMISSION_LOW_TARGET_EXIT_TIP = "sa_permission_low_target_exit_tip";
		public static final String SA_PERMISSION_MISSING_TIPS = "sa_permission_missing_tips";
		public static final String SA_PERMISSION_RATIONAL_TIPS = "sa_permission_rational_tips";
		public static final String SA_PERMISSION_TIPS_BEFORE_EXTERNAL_STORAGE = "sa_permission_tips_before_external_storage";
		public static final String SA_PERMISSION_TIPS_BEFORE_READ_PHONE_STATE = "sa_permission_tips_before_read_phone_state";
		public static final String SA_PERMISSION_TIPS_INIT = "sa_permission_tips_init";
		public static final String SA_PERMISSION_TIPS_MISSING_EXTERNAL_STORAGE = "sa_permission_tips_missing_external_storage";
		public static final String SA_PERMISSION_TIPS_MISSING_READ_PHONE_STATE = "sa_permission_tips_missing_read_phone_state";
		public static final String SA_PERMISSION_TIPS_RATIONAL_EXTERNAL_STORAGE = "sa_permission_tips_rational_external_storage";
		public static final String SA_PERMISSION_TIPS_RATIONAL_READ_PHONE_STATE = "sa_permission_tips_rational_read_phone_state";
		public static final String SA_STRING_ERROR_JSON_PARSE = "sa_string_error_json_parse";
		public static final String SA_STRING_ERROR_NETWORK_DISCONNECTED = "sa_string_error_network_disconnected";
		public static final String SA_STRING_ERROR_RECEIVE_NULL_DATA = "sa_string_error_receive_null_data";
		public static final String SA_STRING_ERROR_REQUEST_FAIL = "sa_string_error_request_fail";
		public static final String SA_STRING_ERROR_REQUEST_PARAM = "sa_string_error_request_param";
		public static final String SA_STRING_ERROR_UNKNOWN = "sa_string_error_unknown";
		public static final String SA_CANCEL = "sa_cancel";
		public static final String SA_EXIT = "sa_exit";
		public static final String SA_INIT_FAIL_TIP = "sa_init_fail_tip";
		public static final String SA_INSTALL_FAIL = "sa_install_fail";
		public static final String SA_NOT_INIT = "sa_not_init";
		public static final String SA_RECONNECT = "sa_reconnect";
		public static final String SA_SURE = "sa_sure";
		public static final String SA_TIPS = "sa_tips";
	}
	
	/**
	 * Names of drawable resources; each value must match a drawable file name without its
	 * extension, which is why every value is lowercase.
	 */
	public final static class drawable {
		public static final String SA_SELECTOR_TEXT_BTN = "sa_selector_text_btn";
		public static final String SA_SHAPE_DIALOG_BG = "sa_shape_dialog_bg";
		public static final String SA_SHAPE_LOADING_BG = "sa_shape_loading_bg";
		public static final String SA_LOADING_ROTATE = "sa_loading_rotate";
		public static final String DYGAME_SELECTOR_BTN = "dygame_selector_btn";
		public static final String DYGAME_SHAPE_BTN_FORBIDDEN = "dygame_shape_btn_forbidden";
	}
	
	/**
	 * Names of color resources; each value is its field name in lower case and must match the
	 * color entry's declared name.
	 */
	public final static class color {
		public final static String SA_BLACK = "sa_black";
		public final static String SA_BLACK_0F111A = "sa_black_0f111a";
		public final static String SA_BLACK_181A23 = "sa_black_181a23";
		public final static String SA_BLACK_21232B = "sa_black_21232b";
		public final static String SA_BLACK_48464C = "sa_black_48464c";
		public final static String SA_BLACK_7F48464C = "sa_black_7f48464c";
		public final static String SA_BLACK_CC48464C = "sa_black_cc48464c";
		public final static String SA_COLOR_FORBIDDEN = "sa_color_forbidden";
		public final static String SA_COLOR_MAIN = "sa_color_main";
		public final static String SA_COLOR_MAIN_DARK = "sa_color_main_dark";
		public final static String SA_COLOR_PRESSED = "sa_color_pressed";
		public final static String SA_GRAY_737373 = "sa_gray_737373";
		public final static String SA_GRAY_AEAEB0 = "sa_gray_aeaeb0";
		public final static String SA_GRAY_CCCCCC = "sa_gray_cccccc";
		public final static String SA_GRAY_D0D2DB = "sa_gray_d0d2db";
		public final static String SA_GRAY_EFEFF2 = "sa_gray_efeff2";
		public final static String SA_GRAY_F2F2F2 = "sa_gray_f2f2f2";
		public final static String SA_ORANGE_FF6600 = "sa_orange_ff6600";
		public final static String SA_RED_FF3049 = "sa_red_ff3049";
		public final static String SA_TRANSLUCENT = "sa_translucent";
		public final static String SA_TRANSLUCENT_11 = "sa_translucent_11";
		public final static String SA_TRANSLUCENT_33 = "sa_translucent_33";
		public final static String SA_WHITE = "sa_white";
	}
	
	/**
	 * Names of view ids, resolved under the id resource type; a lookup finds a view only if a
	 * layout declares the same id name.
	 */
	public final static class id {
		public final static String SA_CONTENT_TV = "sa_content_tv";
		public final static String SA_LEFT_BTN = "sa_left_btn";
		public final static String SA_RIGHT_BTN = "sa_right_btn";
		public final static String SA_TITLE_TV = "sa_title_tv";
	}
	
	/**
	 * Names of layout files, written without their .xml extension.
	 */
	public final static class layout {
		public final static String ACTIVITY_AD = "activity_ad";
		public final static String ACTIVITY_BANNER = "activity_banner";
		/**
		 * The field name and the value differ here. Only the value "elnodex_banner_dialog" has to
		 * match the layout file name.
		 */
		public final static String BANNER_DIALOG = "elnodex_banner_dialog";
		public final static String SA_DIALOG = "sa_dialog";
		public final static String SA_LOADING = "sa_loading";
	}
	
	/**
	 * Names of style and theme resources; themes are also declared as styles and live under the
	 * style type, which is why the theme names sit in this class too.
	 */
	public final static class style {
		public final static String ELNODEX_STYLE_DIALOG = "elnodex_style_dialog";
		public final static String SA_STYLE_DIALOG = "sa_style_dialog";
		public final static String SA_STYLE_LOADING = "sa_style_loading";
		public final static String SA_THEME = "sa_theme";
		public final static String SA_THEME_DIALOG = "sa_theme_dialog";
		public final static String SA_THEME_TRANSLUCENT = "sa_theme_translucent";
	}
	
	/**
	 * Name of a single animation resource, resolved under the anim type.
	 */
	public final static class anim {
		public final static String SA_ANIM_LOADING = "sa_anim_loading";
	}
}
