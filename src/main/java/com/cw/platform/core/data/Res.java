/*
 * Holds the names of app resources as string constants, with one static nested class for each
 * resource type: layout, color, string, animation, style, drawable and view id. The nested classes
 * are named in lowercase like the inner classes of Android's generated R class, so a reference
 * such as Res.layout.CW_LOGIN_ACTIVITY reads like its R counterpart but yields text rather than an
 * integer. Every field is a compile-time constant whose value is the bare entry name, with no
 * package or type prefix. Because the enclosing class carries the type, the same text may appear
 * under two types, as cw_banner does under layout and id. No member holds state and there are no
 * methods, so nothing here checks that a named resource exists.
 */
package com.cw.platform.core.data;

/**
 * 资源名称常量，按资源类型分组
 */
public class Res {
    /**
     * 布局
     */
    public static final class layout {
        /**
         * Values in this class name layout files, each without its .xml extension. Android allows
         * only lowercase letters, digits and underscores in file-based resource names, and every
         * value here keeps to that. Since these are plain strings, a misspelt value still
         * compiles, and the mismatch can only show when the name is resolved at run time. Being
         * static final fields set from literals, they are compile-time constants that Java copies
         * into each class that reads them, so a changed value reaches other classes only once
         * those classes are recompiled too. The first block, up to the blank line, gathers the
         * password-recovery screens and the phone and account login and registration screens.
         */
        public static final String CW_ACTIVITY_FIND_PSW = "cw_activity_find_psw";
        public static final String CW_FRAGMENT_REGISTER_BY_PHONE = "cw_fragment_register_by_phone";
        public static final String CW_FRAGMENT_FIND_PSW_MAIN = "cw_fragment_find_psw_main";
        public static final String CW_FRAGMENT_FIND_PSW_CHANGE = "cw_fragment_find_psw_change";
        public static final String CW_FRAGMENT_LOGIN_BY_PHONE = "cw_fragment_login_by_phone";
        public static final String CW_FRAGMENT_REGISTER_BY_ACCOUNT_AND_TOKEN = "cw_fragment_register_by_account_and_token";
        public static final String CW_FRAGMENT_LOGIN_BY_ACCOUNT = "cw_fragment_login_by_account";

        /**
         * Second block: the voucher query activity, its fragment for the no-record case, the list
         * row layout and the fragment that holds the list. Grouping by blank lines is only a
         * reading aid, because the order of constants in a Java class changes neither their values
         * nor any lookup.
         */
        public static final String CW_ACTIVITY_QUERY_VOUCHER = "cw_activity_query_voucher";
        public static final String CW_FRAGMENT_QUERY_NO_RECORD = "cw_fragment_query_no_record";
        public static final String CW_ITEM_VOUCHER_LIST = "cw_item_voucher_list";
        public static final String CW_FRAGMENT_QUERY_VOUCHER = "cw_fragment_query_voucher";

        /**
         * Third block: the change-password activity, the query-record fragment, the account list
         * and its row, a loading view and a second phone login-and-register fragment. The trailing
         * 2 in CW_FRAGMENT_LOGIN_AND_REGISTER_BY_PHONE2 is part of the file name, so it and
         * CW_FRAGMENT_LOGIN_AND_REGISTER_BY_PHONE further down are two independent layouts, and
         * nothing in this class derives one name from the other.
         */
        public static final String CW_ACTIVITY_CHANGE_PASSWORD = "cw_activity_change_password";
        public static final String CW_FRAGMENT_QUERY_RECORD = "cw_fragment_query_record";
        public static final String CW_ACCOUNT_LIST = "cw_account_list";
        public static final String CW_ACCOUNT_LIST_ITEM = "cw_account_list_item";
        /**
         * CW_LOADING names a view layout, and the separate CW_ACTIVITY_LOADING further down names
         * its own file. Choosing between the two is left to whoever asks for a loading layout by
         * name.
         */
        public static final String CW_LOADING = "cw_loading";
        public static final String CW_FRAGMENT_LOGIN_AND_REGISTER_BY_PHONE2 = "cw_fragment_login_and_register_by_phone2";

        /**
         * From here the list is not grouped by screen. Entries for one feature can therefore sit
         * apart, as the pay-password recovery steps do: step 1 follows the find-pay-password
         * activity, while steps 2 and 3 come after the check-pay-password activity. Search by name
         * rather than by position when looking for a feature's layouts.
         */
        public static final String CW_ACTIVITY_HELP = "cw_activity_help";
        public static final String CW_ACTIVITY_NOTICE = "cw_activity_notice";
        public static final String CW_NAVIGATION_ITEM = "cw_navigation_item";
        public static final String CW_FRAGMENT_NOTICE_NORMAL = "cw_fragment_notice_normal";
        public static final String CW_FRAGMENT_NOTICE_PREDOWNLOAD = "cw_fragment_notice_predownload";
        public static final String CW_FRAGMENT_NOTICE_MESSAGE = "cw_fragment_notice_message";
        public static final String CW_FRAGMENT_LOGIN_AND_REGISTER_BY_PHONE = "cw_fragment_login_and_register_by_phone";
        public static final String CW_FRAGMENT_LOGIN_BY_THIRD = "cw_fragment_login_by_third";
        /**
         * The value cw_banner also appears in the id class. There is no collision, because Android
         * keeps layouts and ids as separate resource types and a name lookup needs the type as
         * well as the name. Renaming the layout file therefore does not touch the view id of the
         * same name, and the reverse also holds.
         */
        public static final String CW_BANNER = "cw_banner";
        public static final String CW_FRAGMENT_REGISTER_BY_ACCOUNT = "cw_fragment_register_by_account";
        public static final String CW_ACTIVITY_SET_PSW = "cw_activity_set_psw";
        public static final String CW_ACTIVITY_FIND_PAY_PSW = "cw_activity_find_pay_psw";
        /**
         * The three pay-password recovery steps are separate layout files numbered 1 to 3 in their
         * names. Nothing here builds a step name from a number, so each step must be requested
         * through its own constant, and adding a fourth step needs a new field.
         */
        public static final String CW_FRAGMENT_FIND_PAY_PSW_STEP_1 = "cw_fragment_find_pay_psw_step_1";
        public static final String CW_ACTIVITY_CHECK_PAY_PSW = "cw_activity_check_pay_psw";
        public static final String CW_FRAGMENT_FIND_PAY_PSW_STEP_2 = "cw_fragment_find_pay_psw_step_2";
        public static final String CW_FRAGMENT_FIND_PAY_PSW_STEP_3 = "cw_fragment_find_pay_psw_step_3";
        public static final String CW_FRAGMENT_COMMON_WEBVIEW = "cw_fragment_common_webview";
        public static final String CW_FRAGMENT_CENTER_WEBVIEW = "cw_fragment_center_webview";
        public static final String CW_ACTIVITY_COMMON_WEB = "cw_activity_common_web";
        public static final String CW_ACTIVITY_BIND_CENTER = "cw_activity_bind_center";
        public static final String CW_FRAGMENT_BIND_CENTER = "cw_fragment_bind_center";
        /**
         * CW_FRAGMENT_LOGIN_BY_THIRD_V2 is a distinct file from CW_FRAGMENT_LOGIN_BY_THIRD. Both
         * constants remain, and this class holds no rule that falls back from one to the other.
         */
        public static final String CW_FRAGMENT_LOGIN_BY_THIRD_V2 = "cw_fragment_login_by_third_v2";
        public static final String CW_FRAGMENT_BOUND_CENTER = "cw_fragment_bound_center";
        public static final String CW_FRAGMENT_UNBIND = "cw_fragment_unbind";
        public static final String CW_FRAGMENT_UNBIND_SUCCESS = "cw_fragment_unbind_success";
        public static final String CW_ACTIVITY_UNBIND = "cw_activity_unbind";
        public static final String CW_ACTIVITY_BIND_PHONE = "cw_activity_bind_phone";
        /**
         * The one-click phone login, identity verification, tourist, activation, login and pay
         * layouts that follow are all plain file names. Their placement next to one another
         * reflects no shared flow defined in this class.
         */
        public static final String CW_FRAGMENT_ONCE_CLICK_LOGIN_BY_PHONE = "cw_fragment_once_click_login_by_phone";
        public static final String CW_ACTIVITY_VERIFY_ID = "cw_activity_verify_id";
        public static final String CW_FRAGMENT_TOURIST = "cw_fragment_tourist";
        public static final String CW_ACTIVITY_ACTIVATION = "cw_activity_activation";
        public static final String CW_ACTIVITY_LOGIN = "cw_activity_login";
        public static final String CW_ACTIVITY_PAY = "cw_activity_pay";
        public static final String CW_FRAGMENT_PAY_NORMAL = "cw_fragment_pay_normal";
        /**
         * CW_PAY_TYPE_LIST_ITEM and CW_PAY_VOUCHER_LIST_ITEM further down are row layouts, while
         * the activities and fragments around them are whole screens. The constant alone does not
         * tell which kind of view a layout inflates into; only the file prefix in the name does.
         */
        public static final String CW_PAY_TYPE_LIST_ITEM = "cw_pay_type_list_item";
        public static final String CW_FRAGMENT_PAY_EPAY = "cw_fragment_pay_epay";
        public static final String CW_ACTIVITY_PAY_FINISH = "cw_activity_pay_finish";
        public static final String CW_DIALOG = "cw_dialog";
        /**
         * CW_PAY_TYPE_LIST_ITEM_LAND is a different file name, not a configuration qualifier.
         * Android swaps in landscape layouts by folder (layout-land) under the same file name, so
         * this entry is never chosen automatically in landscape. It is used only when requested by
         * this exact name.
         */
        public static final String CW_PAY_TYPE_LIST_ITEM_LAND = "cw_pay_type_list_item_land";
        public static final String CW_ACTIVITY_SELECT_ACCOUNT = "cw_activity_select_account";
        public static final String CW_PAY_VOUCHER_LIST_ITEM = "cw_pay_voucher_list_item";
        public static final String CW_INPUT_ERROR_ALERT = "cw_input_error_alert";
        public static final String CW_DIALOG_CUSTOM = "cw_dialog_custom";
        /**
         * The four change-pay-password fragments are named after the states disabled, disabling,
         * enabled and enabling. Each is a separate file, and nothing here maps a state to a name,
         * so a new state needs both a layout file and a matching constant.
         */
        public static final String CW_FRAGMENT_CHANGE_PAY_PSW_DISABLED = "cw_fragment_change_pay_psw_disabled";
        public static final String CW_FRAGMENT_CHANGE_PAY_PSW_DISABLING = "cw_fragment_change_pay_psw_disabling";
        public static final String CW_FRAGMENT_CHANGE_PAY_PSW_ENABLED = "cw_fragment_change_pay_psw_enabled";
        public static final String CW_FRAGMENT_CHANGE_PAY_PSW_ENABLING = "cw_fragment_change_pay_psw_enabling";
        public static final String CW_ACTIVITY_UPDATE = "cw_activity_update";
        public static final String CW_MARQUEE_VIEW = "cw_marquee_view";
        public static final String CW_ACTIVITY_AUTO_LOGIN = "cw_activity_auto_login";
        public static final String CW_ACTIVITY_CENTER = "cw_activity_center";
        public static final String CW_FRAGMENT_CENTER_ACCOUNT = "cw_fragment_center_account";
        public static final String CW_FRAGMENT_CHANGE_LOGIN_PSW = "cw_fragment_change_login_psw";
        public static final String CW_SMALL_TITLE_BAR = "cw_small_title_bar";
        public static final String CW_QUERY_ITEM = "cw_query_item";
        public static final String CW_ACTIVITY_LOADING = "cw_activity_loading";
        public static final String CW_ACTIVITY_QUERY_PAY = "cw_activity_query_pay";
        /**
         * CW_DIALOG, CW_DIALOG_CUSTOM and CW_DIALOG_CUSTOM_LIGHT name three distinct dialog
         * layouts. The _LIGHT suffix is part of the file name and does not select a theme by
         * itself.
         */
        public static final String CW_DIALOG_CUSTOM_LIGHT = "cw_dialog_custom_light";
        public static final String CW_VOUCHER_LIST_DIALOG = "cw_voucher_list_dialog";
        public static final String CW_DIALOG_EXCHANGE_VOUCHER = "cw_dialog_exchange_voucher";
        public static final String CW_POP_MARQUEE = "cw_pop_marquee";
        public static final String CW_DIALOG_QRCODE_PAY = "cw_dialog_qrcode_pay";
        public static final String CW_MULTI_ACCOUNT_LIST = "cw_multi_account_list";
        public static final String CW_MULTI_ACCOUNT_LIST_ITEM = "cw_multi_account_list_item";
        /**
         * The floating-widget layouts (main, menu, item and hiding area) are separate files listed
         * together. Their drawables and view ids live in the drawable and id classes under
         * matching cw_float prefixes.
         */
        public static final String CW_FLOAT_MAIN = "cw_float_main";
        public static final String CW_DIALOG_DOWNLOAD_APP = "cw_dialog_download_app";
        public static final String CW_FLOAT_MENU = "cw_float_menu";
        public static final String CW_FLOAT_ITEM = "cw_float_item";
        public static final String CW_FLOAT_HIDING_AREA = "cw_float_hiding_area";
        /**
         * CW_ACTIVITY_REGISTER ends the class, apart from the other registration layouts. Position
         * carries no meaning, so a new layout name can go anywhere. Each value should still be
         * unique within layout, because two constants with the same value would name the same
         * file.
         */
        public static final String CW_ACTIVITY_REGISTER = "cw_activity_register";

    }


    /**
     * 颜色
     */
    public static final class color {
        /**
         * Values in this class name color entries declared in values XML rather than files, so the
         * lowercase-only rule for file names does not bind them. Java string comparison is exact
         * and resource names are case-sensitive, so each value must be spelt exactly as its XML
         * entry. The hex-like suffixes are only part of the name: nothing here turns them into
         * colors, and the color itself is defined in the resource.
         */
        public static final String CW_GRAY_EFEFF2 = "cw_gray_efeff2";
        public static final String CW_RED = "cw_red";
        public static final String CW_GRAY_A6A5AA = "cw_gray_a6a5aa";
        public static final String CW_GRAY_AEAEB0 = "cw_gray_aeaeb0";
        /**
         * Unlike its neighbours, this value keeps capital letters after cw_green_. It must stay
         * exactly as written, since an all-lowercase spelling would be a different name.
         */
        public static final String CW_GREEN_42B983 = "cw_green_42B983";
        /**
         * The three translucent entries are separate names. Their suffixes are not parsed or
         * combined with CW_TRANSLUCENT anywhere in this class.
         */
        public static final String CW_TRANSLUCENT = "cw_translucent";
        public static final String CW_TRANSLUCENT_DD = "cw_translucent_dd";
        public static final String CW_TRANSLUCENT_99 = "cw_translucent_99";

        /**
         * Second block: the main color, then the pay-type colors. These form two normal/selected
         * pairs, one for backgrounds and one for text, declared in the order bg normal, text
         * normal, text selected, bg selected. Declaration order has no effect.
         */
        public static final String CW_COLOR_MAIN = "cw_color_main";
        public static final String CW_COLOR_PAY_TYPE_BG_NORMAL = "cw_color_pay_type_bg_normal";
        public static final String CW_COLOR_PAY_TYPE_TEXT_NORMAL = "cw_color_pay_type_text_normal";
        public static final String CW_COLOR_PAY_TYPE_TEXT_SELECTED = "cw_color_pay_type_text_selected";
        public static final String CW_COLOR_PAY_TYPE_BG_SELECTED = "cw_color_pay_type_bg_selected";

        /**
         * Third block: text colors for forbidden, normal and content states, plus accent, voucher
         * and background colors. CW_COLOR_VOUCHER_INFO and CW_COLOR_VOUCHER_INFO_UNAVAILABLE are
         * two independent entries, and choosing between them depends on the voucher state held by
         * whoever uses them.
         */
        public static final String CW_COLOR_TEXT_FORBIDDEN = "cw_color_text_forbidden";
        public static final String CW_COLOR_TEXT_NORMAL = "cw_color_text_normal";
        public static final String CW_COLOR_TEXT_CONTENT_LIGHT = "cw_color_text_content_light";
        public static final String CW_COLOR_TEXT_CONTENT = "cw_color_text_content";
        public static final String CW_ORANGE = "cw_orange";
        public static final String CW_RED_LIGHT = "cw_red_light";
        public static final String CW_GREEN_55D155 = "cw_green_55d155";
        public static final String CW_COLOR_VOUCHER_INFO_UNAVAILABLE = "cw_color_voucher_info_unavailable";
        public static final String CW_COLOR_VOUCHER_INFO = "cw_color_voucher_info";
        public static final String CW_COLOR_MAIN_BG_MID = "cw_color_main_bg_mid";
        public static final String CW_COLOR_CONFLICT_TRANSLUCENT_BG = "cw_color_conflict_translucent_bg";
        public static final String CW_COLOR_NORMAL_BTN_TEXT = "cw_color_normal_btn_text";

        /**
         * CW_WHITE stands alone after a blank line. It is an ordinary color name like the rest,
         * with no special role in this class.
         */
        public static final String CW_WHITE = "cw_white";
    }


    /**
     * 文字字符串
     */
    public static final class string {
        /**
         * Values in this class name string resource entries. Only the entry name lives here; the
         * displayed text, its translations and any format placeholders belong to the resource.
         * Changing wording therefore never touches this class, while renaming an entry has to be
         * done both in the XML and here.
         */
        public static final String CW_RETRY = "cw_retry";
        public static final String CW_CANCEL = "cw_cancel";
        public static final String CW_SURE = "cw_sure";
        public static final String CW_GET_CODE = "cw_get_code";
        /**
         * CW_AGREE_TO_REGISTER and CW_ONCE_CLICK_AGREE_TO_REGISTER further down are separate
         * entries, so each agreement screen can carry its own text without either affecting the
         * other.
         */
        public static final String CW_AGREE_TO_REGISTER = "cw_agree_to_register";
        public static final String CW_QUICK_REGISTER = "cw_quick_register";
        public static final String CW_SUBMIT = "cw_submit";
        public static final String CW_REGISTER = "cw_register";
        public static final String CW_FIND_PSW_TITLE = "cw_find_psw_title";
        public static final String CW_TIPS = "cw_tips";
        /**
         * The CW_INPUT_ERROR_ prefix marks messages for form-input checks such as empty,
         * wrong-length or wrong-format fields. These constants are scattered through the class
         * rather than adjacent, so searching by the prefix is the way to find the whole family.
         * New input messages should keep the prefix.
         */
        public static final String CW_INPUT_ERROR_PASSWORD_EMPTY = "cw_input_error_password_empty";
        public static final String CW_INPUT_ERROR_PASSWORD_LENGTH_WRONG = "cw_input_error_password_length_wrong";
        public static final String CW_INPUT_ERROR_PSW_NOT_SAME = "cw_input_error_psw_not_same";
        /**
         * CW_ACCOUNT_WITH_SPACE belongs with the input checks in meaning but lacks the
         * CW_INPUT_ERROR_ prefix. A prefix search alone will miss it.
         */
        public static final String CW_ACCOUNT_WITH_SPACE = "cw_account_with_space";
        public static final String CW_INPUT_ERROR_ACCOUNT_EMPTY = "cw_input_error_account_empty";
        public static final String CW_INPUT_ERROR_ACCOUNT_LENGTH_WRONG = "cw_input_error_account_length_wrong";
        public static final String CW_INPUT_ERROR_TOKEN_EMPTY = "cw_input_error_token_empty";
        public static final String CW_INPUT_ERROR_PHONE_EMPTY = "cw_input_error_phone_empty";
        public static final String CW_ERR_ACCOUNT_STATUS_INVALID = "cw_err_account_status_invalid";
        public static final String CW_VERIFY_HELP = "cw_verify_help";
        public static final String CW_GOT_IT = "cw_got_it";
        public static final String CW_INPUT_ERROR_CODE_EMPTY = "cw_input_error_code_empty";
        public static final String CW_NO_SIM = "cw_no_sim";
        public static final String CW_CONTINUE_DOWNLOAD = "cw_continue_download";
        public static final String CW_INPUT_ERROR_NAME_EMPTY = "cw_input_error_name_empty";
        public static final String CW_INPUT_ERROR_ID_EMPTY = "cw_input_error_id_empty";
        public static final String CW_GET_CODE_COUNT_DOWN_TEXT = "cw_get_code_count_down_text";
        public static final String CW_INPUT_ERROR_ACCOUNT_FORBIDDEN_CHARACTERS = "cw_input_error_account_forbidden_characters";
        public static final String CW_INPUT_ERROR_ACCOUNT_FORMAT_TIP = "cw_input_error_account_format_tip";
        public static final String CW_INPUT_ERROR_PHONE_FORMAT_WRONG = "cw_input_error_phone_format_wrong";
        public static final String CW_INPUT_ERROR_PASSWORD_FORMAT_WRONG = "cw_input_error_password_format_wrong";
        public static final String CW_RESET_PSW_SUCCESS = "cw_reset_psw_success";
        public static final String CW_GO_NOW = "cw_go_now";
        /**
         * CW_USER_AGREEMENT2 and CW_PRIVACY_POLICY2 further down are separate entries, not aliases
         * of these two. Changing the text behind one pair leaves the other pair as it was.
         */
        public static final String CW_USER_AGREEMENT = "cw_user_agreement";
        public static final String CW_PRIVACY_POLICY = "cw_privacy_policy";
        public static final String CW_ONCE_CLICK_AGREE_TO_REGISTER = "cw_once_click_agree_to_register";
        public static final String CW_ENTER_GAME = "cw_enter_game";
        public static final String CW_GET_CODE_SUCCESS = "cw_get_code_success";
        public static final String CW_MONEY_UNIT = "cw_money_unit";
        public static final String CW_INPUT_ERROR_NEED_DIFFERENT_PSW = "cw_input_error_need_different_psw";
        public static final String CW_INPUT_ERROR_OLD_PSW_EMPTY = "cw_input_error_old_psw_empty";
        public static final String CW_INPUT_ERROR_NEW_PSW_EMPTY = "cw_input_error_new_psw_empty";
        public static final String CW_USER_AGREEMENT_TIP = "cw_user_agreement_tip";
        public static final String CW_CLOSE = "cw_close";
        /**
         * The entries from here through the exit and bind prompts cover tourist accounts,
         * welcome-back messages, bind results and account-center labels. Paired names such as
         * CW_BIND_SUCCESS_TIP and CW_BIND_SUCCESS_TIP_2 are independent strings, not one message
         * split in two by this class.
         */
        public static final String CW_ACCOUNT_TOURIST = "cw_account_tourist";
        public static final String CW_WELCOME_BACK = "cw_welcome_back";
        public static final String CW_WELCOME_BACK_TOURIST = "cw_welcome_back_tourist";
        public static final String CW_TOURIST_VERIFIED_TIP = "cw_tourist_verified_tip";
        public static final String CW_BIND_SUCCESS_TIP = "cw_bind_success_tip";
        public static final String CW_BIND_SUCCESS_TIP_2 = "cw_bind_success_tip_2";
        public static final String CW_DELETE_ACCOUNT_TIP = "cw_delete_account_tip";
        public static final String CW_CENTER_BIND_PHONE_TIP = "cw_center_bind_phone_tip";
        public static final String CW_SWITCH_ACCOUNT_TIP = "cw_switch_account_tip";
        public static final String CW_CANCEL_REQUEST = "cw_cancel_request";
        public static final String CW_CENTER_ACCOUNT_BIND = "cw_center_account_bind";
        public static final String CW_CENTER_ACCOUNT_QUERY_RECORDS = "cw_center_account_query_records";
        public static final String CW_CENTER_ACCOUNT_CHANGE_PSW = "cw_center_account_change_psw";
        public static final String CW_CENTER_ACCOUNT_CHANGE_BIND = "cw_center_account_change_bind";
        public static final String CW_EXIT_TIP = "cw_exit_tip";
        public static final String CW_EXIT_GAME_TIP = "cw_exit_game_tip";
        public static final String CW_BIND_TO_ENABLE_PAY_PSW = "cw_bind_to_enable_pay_psw";
        /**
         * The four exit-pay entries (title, message, positive and negative button) name the parts
         * of one prompt. Each part is requested separately, so all four must exist for the prompt
         * to be complete.
         */
        public static final String CW_EXIT_PAY = "cw_exit_pay";
        public static final String CW_EXIT_PAY_MSG = "cw_exit_pay_msg";
        public static final String CW_EXIT_PAY_POSITIVE = "cw_exit_pay_positive";
        public static final String CW_EXIT_PAY_NEGATIVE = "cw_exit_pay_negative";
        public static final String CW_CENTER_ACCOUNT = "cw_center_account";
        public static final String CW_CENTER_HELP = "cw_center_help";
        public static final String CW_EXIT_GAME = "cw_exit_game";
        public static final String CW_UNBIND_DIALOG_MSG = "cw_unbind_dialog_msg";
        public static final String CW_UNBIND_DIALOG_BTN_TEXT = "cw_unbind_dialog_btn_text";
        public static final String CW_UNBIND_DIALOG_TITLE = "cw_unbind_dialog_title";
        public static final String CW_UNBIND_SUCCESS_BTN_TEXT = "cw_unbind_success_btn_text";
        public static final String CW_BIND_NOW = "cw_bind_now";
        public static final String CW_FORCE_BIND_TIP_LOGIN = "cw_force_bind_tip_login";
        public static final String CW_FORCE_BIND_TIP_PAY = "cw_force_bind_tip_pay";
        public static final String CW_BIND_FIRST = "cw_bind_first";
        public static final String CW_BIND_WARNING = "cw_bind_warning";
        public static final String CW_OPEN_EWAN_APP = "cw_open_ewan_app";
        public static final String CW_INSTALL_EWAN_APP_TIP = "cw_install_ewan_app_tip";
        public static final String CW_CUSTOM_SERVICE_PHONE = "cw_custom_service_phone";
        public static final String CW_EXIT = "cw_exit";
        public static final String CW_PAY_DIRECTLY = "cw_pay_directly";
        public static final String CW_SAVE_FOR_YOU = "cw_save_for_you";
        public static final String CW_NEW_VERSION_FOUND = "cw_new_version_found";
        public static final String CW_PAUSE = "cw_pause";
        public static final String CW_UPDATE_LATER = "cw_update_later";
        public static final String CW_UPDATE_RIGHT_NOW = "cw_update_right_now";
        public static final String CW_DOWNLOADING = "cw_downloading";
        public static final String CW_INSTALL_RIGHT_NOW = "cw_install_right_now";
        public static final String CW_INSTALL_FAIL = "cw_install_fail";
        public static final String CW_DOWNLOAD_INTERRUPT = "cw_download_interrupt";
        public static final String CW_INSTALL_FAIL_TIP = "cw_install_fail_tip";
        public static final String CW_DOWNLOAD_INTERRUPT_TIP = "cw_download_interrupt_tip";
        public static final String CW_DOWNLOAD_CANCEL_TIP = "cw_download_cancel_tip";
        public static final String CW_DOWNLOAD_CANCEL_AND_ENTER_GAME = "cw_download_cancel_and_enter_game";
        /**
         * Error messages use two prefixes side by side: CW_ERROR_ and CW_STRING_ERROR_. A given
         * message may sit under either one, so check both when searching, and keep a new
         * constant's prefix consistent with the value it names.
         */
        public static final String CW_ERROR_NOT_LOGIN = "cw_error_not_login";
        public static final String CW_STRING_ERROR_PAY_PARAM_ERROR = "cw_string_error_pay_param_error";
        public static final String CW_ERROR_NOT_INIT = "cw_error_not_init";
        public static final String CW_STRING_ERROR_REQUEST_PARAM = "cw_string_error_request_param";
        public static final String CW_STRING_ERROR_REQUEST_FAIL = "cw_string_error_request_fail";
        public static final String CW_STRING_ERROR_REQUEST_TIME_OUT = "cw_string_error_request_time_out";
        public static final String CW_STRING_ERROR_UNKNOWN = "cw_string_error_unknown";
        public static final String CW_STRING_ERROR_JSON_PARSE = "cw_string_error_json_parse";
        public static final String CW_STRING_ERROR_RECEIVE_NULL_DATA = "cw_string_error_receive_null_data";
        public static final String CW_STRING_ERROR_NETWORK_DISCONNECTED = "cw_string_error_network_disconnected";
        public static final String CW_STRING_ERROR_EPAY_PSW_WRONG = "cw_string_error_epay_psw_wrong";
        public static final String CW_STRING_ERROR_INIT_PARAM_ERROR = "cw_string_error_init_param_error";
        public static final String CW_GOTO_BIND_PHONE = "cw_goto_bind_phone";
        public static final String CW_GOTO_APPEAL_2 = "cw_goto_appeal_2";
        public static final String CW_BIND_PHONE_SUCCESS = "cw_bind_phone_success";
        public static final String CW_ORDER_FINISH = "cw_order_finish";
        public static final String CW_PAY_FINISHED = "cw_pay_finished";
        /**
         * CW_TITLE_ALIPAY and CW_TITLE_TENPAY further down are the only two payment titles named
         * here. Any other pay type would need its own entry.
         */
        public static final String CW_TITLE_ALIPAY = "cw_title_alipay";
        public static final String CW_VOUCHER = "cw_voucher";
        /**
         * The value cw_voucher_used also appears in the drawable class. As with cw_banner, the
         * resource type keeps the string and the image apart, so renaming one does not rename the
         * other.
         */
        public static final String CW_VOUCHER_USED = "cw_voucher_used";
        public static final String CW_VOUCHER_EXPIRED = "cw_voucher_expired";
        public static final String CW_NO_VOUCHER = "cw_no_voucher";
        public static final String CW_HAS_VOUCHER = "cw_has_voucher";
        public static final String CW_ERROR_LOGIN_CONCURRENT = "cw_error_login_concurrent";
        public static final String CW_ERROR_PAY_CONCURRENT = "cw_error_pay_concurrent";
        public static final String CW_SELECTED_ACCOUNT_TIPS = "cw_selected_account_tips";
        public static final String CW_ALIPAY_FAIL = "cw_alipay_fail";
        public static final String CW_QUERYING_VOUCHER = "cw_querying_voucher";
        /**
         * CW_MONEY_WITH_SYMBOL, CW_MONEY_SYMBOL further down and CW_MONEY_UNIT above are three
         * separate entries. None of them is built from another in this class, so changing how
         * money is shown may mean editing more than one of them.
         */
        public static final String CW_MONEY_WITH_SYMBOL = "cw_money_with_symbol";
        public static final String CW_TIP_INPUT_PAY_PSW = "cw_tip_input_pay_psw";
        public static final String CW_CHANGE_LOGIN_PSW_SUCCESS = "cw_change_login_psw_success";
        public static final String CW_PAY_DESC = "cw_pay_desc";
        public static final String CW_USER_AGREEMENT2 = "cw_user_agreement2";
        public static final String CW_CENTER_MESSAGE = "cw_center_message";
        public static final String CW_FIND_PAY_PSW_TITLE = "cw_find_pay_psw_title";
        public static final String CW_EXIT_FIND_PAY_PSW = "cw_exit_find_pay_psw";
        public static final String CW_DISABLE_PAY_PSW_SUCCESS = "cw_disable_pay_psw_success";
        public static final String CW_ENABLE_PAY_PSW_SUCCESS = "cw_enable_pay_psw_success";
        public static final String CW_PAY_FAIL = "cw_pay_fail";
        public static final String CW_UNBIND = "cw_unbind";
        public static final String CW_UNBIND_EXPLAIN = "cw_unbind_explain";
        public static final String CW_UNBIND_CHECK = "cw_unbind_check";
        public static final String CW_UNBIND_SECURE_TIP = "cw_unbind_secure_tip";
        public static final String CW_FLOAT_ACCOUNT = "cw_float_account";
        public static final String CW_FLOAT_MSG = "cw_float_msg";
        public static final String CW_FLOAT_GIFT = "cw_float_gift";
        public static final String CW_FLOAT_VOUCHER = "cw_float_voucher";
        public static final String CW_FLOAT_HELP = "cw_float_help";
        public static final String CW_ALIPAY_QRCODE_TEXT_TIP = "cw_alipay_qrcode_text_tip";
        public static final String CW_WEIXIN_QRCODE_TEXT_TIP = "cw_weixin_qrcode_text_tip";
        public static final String CW_VOUCHER_TIP = "cw_voucher_tip";
        public static final String CW_VOUCHER_SELECTED = "cw_voucher_selected";
        public static final String CW_ERROR_GET_ACTIVATION_INFO_FAIL = "cw_error_get_activation_info_fail";
        public static final String CW_INSTALL = "cw_install";
        public static final String CW_UNKNOWN = "cw_unknown";
        public static final String CW_VOUCHER_AVAILABLE = "cw_voucher_available";
        public static final String CW_PRIVACY_POLICY2 = "cw_privacy_policy2";
        public static final String CW_LOGIN_CONTACT_SERVICE_BTN_TEXT = "cw_login_contact_service_btn_text";
        public static final String CW_SWITCH_ACCOUNT_FAIL = "cw_switch_account_fail";
        public static final String CW_STRING_ERROR_ORDERNUM_REPEAT = "cw_string_error_ordernum_repeat";
        public static final String CW_SUBMIT_FAIL_MSG = "cw_submit_fail_msg";
        public static final String CW_SUBMIT_FAIL = "cw_submit_fail";
        public static final String CW_CHANGE_PAY_PSW_SUCCESS = "cw_change_pay_psw_success";
        public static final String CW_ERROR_WECHAT_NOT_INSTALL = "cw_error_wechat_not_install";
        public static final String CW_WECHAT_PAY_FAIL = "cw_wechat_pay_fail";
        /**
         * The two capture-registration entries differ only by the _TO_SANDBOX ending, and each
         * maps to its own resource.
         */
        public static final String CW_REGISTER_CAPTURE = "cw_register_capture";
        public static final String CW_REGISTER_CAPTURE_TO_SANDBOX = "cw_register_capture_to_sandbox";
        public static final String CW_EXCHANGE_FAIL = "cw_exchange_fail";
        public static final String CW_EXCHANGE_SUCCESS = "cw_exchange_success";
        public static final String CW_PRICE_ERROR = "cw_price_error";
        public static final String CW_DOWNLOAD_BY_MOBILE_NETWORK = "cw_download_by_mobile_network";
        /**
         * The permission entries split into dialog labels (setting, request, title) and
         * external-storage tips for the before, rational and missing cases. Each case has its own
         * name, so adding a new permission means adding a matching set.
         */
        public static final String CW_PERMISSION_DIALOG_SETTING = "cw_permission_dialog_setting";
        public static final String CW_PERMISSION_DIALOG_REQUEST = "cw_permission_dialog_request";
        public static final String CW_PERMISSION_DIALOG_TITLE = "cw_permission_dialog_title";
        public static final String CW_PERMISSION_TIPS_BEFORE_EXTERNAL_STORAGE = "cw_permission_tips_before_external_storage";
        public static final String CW_PERMISSION_TIPS_RATIONAL_EXTERNAL_STORAGE = "cw_permission_tips_rational_external_storage";
        public static final String CW_PERMISSION_TIPS_MISSING_EXTERNAL_STORAGE = "cw_permission_tips_missing_external_storage";
        public static final String CW_ERROR_ACTIVATION_CODE_EMPTY = "cw_error_activation_code_empty";
        public static final String CW_VERIFY_SUCCESS = "cw_verify_success";
        public static final String CW_VERIFY_HINT = "cw_verify_hint";
        /**
         * The reward entries come in success/already pairs for verification and binding, plus one
         * for fetching. Each outcome is named separately, with no shared format string here.
         */
        public static final String CW_REWARD_VERIFY_SUCCESS = "cw_reward_verify_success";
        public static final String CW_REWARD_VERIFY_ALREADY = "cw_reward_verify_already";
        public static final String CW_REWARD_BIND_SUCCESS = "cw_reward_bind_success";
        public static final String CW_REWARD_BIND_ALREADY = "cw_reward_bind_already";
        public static final String CW_REWARD_FETCH = "cw_reward_fetch";
        public static final String CW_SERVER_ID_NULL = "cw_server_id_null";
        public static final String CW_ERR_TIP_EXCHANGE_CODE_EMPTY = "cw_err_tip_exchange_code_empty";
        public static final String CW_VIP_CS_TITLE = "cw_vip_cs_title";
        public static final String CW_VIP_OPEN_APP_TIP = "cw_vip_open_app_tip";

        /**
         * Block added after a blank line: last-login and guest-login tips, phone-binding tips,
         * state labels, init-failure and retry messages, and center and title labels. Grouping
         * here has no effect on lookup.
         */
        public static final String CW_LAST_LOGIN_TIPS = "cw_last_login_tips";
        public static final String CW_GUEST_LOGIN_FAIL_TIP = "cw_guest_login_fail_tip";
        public static final String CW_PHONE_HAS_BOUND = "cw_phone_has_bound";
        public static final String CW_PHONE_BANG_ACCOUNTS_TIP = "cw_phone_bang_accounts_tip";
        public static final String CW_STATE_SUCCESS = "cw_state_success";
        /**
         * CW_STATE_SUCCESS and CW_STATE_FAIL form a pair of labels. Nothing in this class ties
         * them to any state value.
         */
        public static final String CW_STATE_FAIL = "cw_state_fail";
        public static final String CW_INIT_FAIL_TIP = "cw_init_fail_tip";
        public static final String CW_INIT_FAIL_PID_TIP = "cw_init_fail_pid_tip";
        public static final String CW_INIT_FAIL_PID_KEY_TIP = "cw_init_fail_pid_key_tip";
        public static final String CW_INIT_RETRY = "cw_init_retry";
        public static final String CW_CENTER_GIFT = "cw_center_gift";
        public static final String CW_BIND_TITLE = "cw_bind_title";
        public static final String CW_TITLE_TENPAY = "cw_title_tenpay";

        /**
         * CW_COPY_SUCCESS and CW_QRCODE_TIMER_TEXT_TIP below each stand alone between blank lines.
         * Position means nothing for them.
         */
        public static final String CW_COPY_SUCCESS = "cw_copy_success";

        public static final String CW_QRCODE_TIMER_TEXT_TIP = "cw_qrcode_timer_text_tip";

        /**
         * The final block runs in alphabetical order of constant name, from CW_DISCOUNT to
         * CW_QUERY_VOUCHER_FAIL, unlike the rest of the class. Inserting a new entry in sorted
         * place keeps that order. CW_PAY_FINISH_TIP_2 here and CW_PAY_FINISHED above are unrelated
         * entries despite the shared stem.
         */
        public static final String CW_DISCOUNT = "cw_discount";
        public static final String CW_DOWNLOAD_COMPLETE_TIP = "cw_download_complete_tip";
        public static final String CW_DOWNLOAD_PAUSE = "cw_download_pause";
        public static final String CW_ECOIN_CHARGE = "cw_ecoin_charge";
        public static final String CW_GET_PAY_LIST_ERROR_TIP = "cw_get_pay_list_error_tip";
        public static final String CW_LAUNCH_APP_FAIL = "cw_launch_app_fail";
        public static final String CW_MONEY_SYMBOL = "cw_money_symbol";
        public static final String CW_ORDER_PRICE = "cw_order_price";
        public static final String CW_PAY_CANCEL = "cw_pay_cancel";
        public static final String CW_PAY_CENTER = "cw_pay_center";
        public static final String CW_PAY_FINISH_TIP_2 = "cw_pay_finish_tip_2";
        public static final String CW_PAY_SUCCESS = "cw_pay_success";
        public static final String CW_QUERY_VOUCHER_FAIL = "cw_query_voucher_fail";
    }

    /**
     * 动画
     */
    public static final class anim {
        /**
         * Values in this class name animation resource files, which follow the same lowercase
         * file-name rule as layouts. The fake-progress and real-progress entries are independent
         * files, and nothing here links the two or says which one runs first.
         */
        public static final String CW_ANIM_WEB_FAKE_PROGRESS = "cw_anim_web_fake_progress";
        public static final String CW_ANIM_WEB_REAL_PROGRESS = "cw_anim_web_real_progress";
    }

    /**
     * 样式
     */
    public static final class style {
        /**
         * Values in this class name style entries from values XML. Only the name is kept here; a
         * style's parent and attributes stay in the resource, so editing those never requires a
         * change in this class.
         */
        public static final String CW_STYLE_LOADING = "cw_style_loading";
        public static final String CW_STYLE_DIALOG = "cw_style_dialog";
        public static final String CW_STYLE_POP_ANIM = "cw_style_pop_anim";
    }

    /**
     * 图片
     */
    public static final class drawable {
        /**
         * Values in this class name drawable resources, whether image files or XML shapes and
         * selectors. Both are file-based and so limited to lowercase letters, digits and
         * underscores. The cw_selector_ and cw_shape_ prefixes describe the file, but drawables
         * are looked up by name alone, so the prefix does not change how a lookup works.
         */
        public static final String CW_SELECTOR_BTN = "cw_selector_btn";
        public static final String CW_SHAPE_INPUT_BAR_STROKE = "cw_shape_input_bar_stroke";
        public static final String CW_SELECTOR_CHECKED_ROUND = "cw_selector_checked_round";
        public static final String CW_SELECTOR_UNCHECKED_ROUND = "cw_selector_unchecked_round";
        public static final String CW_SHAPE_INPUT_BAR = "cw_shape_input_bar";
        public static final String CW_LOGO_OK = "cw_logo_ok";
        public static final String CW_SHAPE_INPUT_BAR_DIALOG = "cw_shape_input_bar_dialog";
        public static final String CW_SHAPE_INPUT_BAR_DIALOG_FOCUS = "cw_shape_input_bar_dialog_focus";
        /**
         * The value cw_phone_login_iv is also declared as a view id. Drawables and ids are
         * different resource types, so the image file and the view id of that name are
         * independent.
         */
        public static final String CW_PHONE_LOGIN_IV = "cw_phone_login_iv";
        public static final String CW_WX_LOGIN_IV = "cw_wx_login_iv";
        public static final String CW_SHAPE_BTN_FORBIDDEN = "cw_shape_btn_forbidden";
        public static final String CW_CENTER_ACCOUNT_VERIFIED_ID = "cw_center_account_verified_id";
        public static final String CW_CENTER_ACCOUNT_VERIFY_ID = "cw_center_account_verify_id";
        /**
         * Seventeen entries cover VIP levels 0 through 16, listed as 0, then 10 to 16, then 1 to
         * 9, which is the string sort of the suffixes and has no effect. Each is an ordinary
         * constant: nothing here computes a name from a level number or checks that a level falls
         * within 0 to 16. A level outside that range has no constant at all.
         */
        public static final String CW_VIP_LEVEL_0 = "cw_vip_level_0";
        public static final String CW_VIP_LEVEL_10 = "cw_vip_level_10";
        public static final String CW_VIP_LEVEL_11 = "cw_vip_level_11";
        public static final String CW_VIP_LEVEL_12 = "cw_vip_level_12";
        public static final String CW_VIP_LEVEL_13 = "cw_vip_level_13";
        public static final String CW_VIP_LEVEL_14 = "cw_vip_level_14";
        public static final String CW_VIP_LEVEL_15 = "cw_vip_level_15";
        public static final String CW_VIP_LEVEL_16 = "cw_vip_level_16";
        public static final String CW_VIP_LEVEL_1 = "cw_vip_level_1";
        public static final String CW_VIP_LEVEL_2 = "cw_vip_level_2";
        public static final String CW_VIP_LEVEL_3 = "cw_vip_level_3";
        public static final String CW_VIP_LEVEL_4 = "cw_vip_level_4";
        public static final String CW_VIP_LEVEL_5 = "cw_vip_level_5";
        public static final String CW_VIP_LEVEL_6 = "cw_vip_level_6";
        public static final String CW_VIP_LEVEL_7 = "cw_vip_level_7";
        public static final String CW_VIP_LEVEL_8 = "cw_vip_level_8";
        public static final String CW_VIP_LEVEL_9 = "cw_vip_level_9";
        /**
         * The voucher drawables include available and unavailable pairs for icons, backgrounds and
         * list-row images, plus selected and unselected list marks. Each state is its own file, so
         * a new state means a new file and a new constant.
         */
        public static final String CW_PAY_VOUCHER_UNAVAILABLE = "cw_pay_voucher_unavailable";
        public static final String CW_PAY_VOUCHER_AVAILABLE = "cw_pay_voucher_available";
        public static final String CW_PAY_VOUCHER_LIST_SELETED_IV = "cw_pay_voucher_list_seleted_iv";
        public static final String CW_PAY_VOUCHER_LIST_UNSELETED_IV = "cw_pay_voucher_list_unseleted_iv";
        public static final String CW_VOUCHER_AVAILABLE_BG = "cw_voucher_available_bg";
        public static final String CW_VOUCHER_UNAVAILABLE_BG = "cw_voucher_unavailable_bg";
        /**
         * cw_voucher_used is also a string name. The drawable and the string are separate
         * resources that happen to share the name.
         */
        public static final String CW_VOUCHER_USED = "cw_voucher_used";
        public static final String CW_VOUCHER_AVAILABLE_IV = "cw_voucher_available_iv";
        public static final String CW_VOUCHER_UNAVAILABLE_IV = "cw_voucher_unavailable_iv";
        public static final String CW_VOUCHER_LIST_BG_NORMAL = "cw_voucher_list_bg_normal";
        public static final String CW_VOUCHER_LIST_BG_SELECTED = "cw_voucher_list_bg_selected";
        /**
         * The center navigation icons come in selected and unselected versions for account,
         * message, gift and help. The change-password icons below follow the same pattern, so
         * adding a tab means adding both of its versions.
         */
        public static final String CW_CENTER_ITEM_ACCOUNT_SELECTED = "cw_center_item_account_selected";
        public static final String CW_CENTER_ITEM_MSG_SELECTED = "cw_center_item_msg_selected";
        public static final String CW_CENTER_ITEM_GIFT_SELECTED = "cw_center_item_gift_selected";
        public static final String CW_CENTER_ITEM_HELP_SELECTED = "cw_center_item_help_selected";
        public static final String CW_CENTER_ITEM_ACCOUNT_UNSELECTED = "cw_center_item_account_unselected";
        public static final String CW_CENTER_ITEM_MSG_UNSELECTED = "cw_center_item_msg_unselected";
        public static final String CW_CENTER_ITEM_GIFT_UNSELECTED = "cw_center_item_gift_unselected";
        public static final String CW_CENTER_ITEM_HELP_UNSELECTED = "cw_center_item_help_unselected";
        public static final String CW_CHANGE_LOGIN_PSW_SELECTED = "cw_change_login_psw_selected";
        public static final String CW_CHANGE_LOGIN_PSW_UNSELECTED = "cw_change_login_psw_unselected";
        public static final String CW_CHANGE_PAY_PSW_SELECTED = "cw_change_pay_psw_selected";
        public static final String CW_CHANGE_PAY_PSW_UNSELECTED = "cw_change_pay_psw_unselected";
        public static final String CW_CALL_CUSTOMER_SERVICE_IV = "cw_call_customer_service_iv";
        /**
         * The banner indicators have two styles, plain and cube, each with a selected and an
         * unselected shape: four separate files in all.
         */
        public static final String CW_SHAPE_BANNER_INDICATOR_SELECTED = "cw_shape_banner_indicator_selected";
        public static final String CW_SHAPE_BANNER_INDICATOR_UNSELECTED = "cw_shape_banner_indicator_unselected";
        public static final String CW_SHAPE_BANNER_INDICATOR_CUBE_SELECTED = "cw_shape_banner_indicator_cube_selected";
        public static final String CW_SHAPE_BANNER_INDICATOR_CUBE_UNSELECTED = "cw_shape_banner_indicator_cube_unselected";
        public static final String CW_CENTER_ACCOUNT_LOGO = "cw_center_account_logo";
        /**
         * Each pay type has a selected and a normal logo entry: alipay, weixin, epay, the two QR
         * variants and tenpay here, with unionpay placed apart at the end of the block. The order
         * within a pair varies and means nothing. Some values spell the normal state differently,
         * and each value must match its file name exactly as written.
         */
        public static final String CW_PAYTYPE_LOGO_ALIPAY_SELECTED = "cw_paytype_logo_alipay_selected";
        public static final String CW_PAYTYPE_LOGO_ALIPAY_NOMAL = "cw_paytype_logo_alipay_nomal";
        public static final String CW_PAYTYPE_LOGO_WEIXIN_SELECTED = "cw_paytype_logo_weixin_selected";
        public static final String CW_PAYTYPE_LOGO_WEIXIN_NORMAL = "cw_paytype_logo_weixin_normal";
        public static final String CW_PAYTYPE_LOGO_EPAY_SELECTED = "cw_paytype_logo_epay_selected";
        public static final String CW_PAYTYPE_LOGO_EPAY_NOMAL = "cw_paytype_logo_epay_nomal";
        public static final String CW_RED_POINT = "cw_red_point";
        public static final String CW_PAYTYPE_LOGO_WEIXIN_QR_SELECTED = "cw_paytype_logo_weixin_qr_selected";
        public static final String CW_PAYTYPE_LOGO_WEIXIN_QR_NORMAL = "cw_paytype_logo_weixin_qr_normal";
        public static final String CW_PAYTYPE_LOGO_ALIPAY_QR_SELECTED = "cw_paytype_logo_alipay_qr_selected";
        public static final String CW_PAYTYPE_LOGO_ALIPAY_QR_NORMAL = "cw_paytype_logo_alipay_qr_normal";
        public static final String CW_PAYTYPE_LOGO_TENPAY_NORMAL = "cw_paytype_logo_tenpay_normal";
        public static final String CW_PAYTYPE_LOGO_TENPAY_SELECTED = "cw_paytype_logo_tenpay_selected";
        /**
         * The floating-widget images cover the main button in normal and marked states, left and
         * right menu backgrounds, one icon per menu item, the menu logo, and small left and right
         * buttons, each in normal and marked states. Every side and state is a separate file.
         */
        public static final String CW_FLOAT_MAIN_NORMAL = "cw_float_main_normal";
        public static final String CW_FLOAT_MAIN_MARK = "cw_float_main_mark";
        public static final String CW_FLOAT_MENU_BG_RIGHT = "cw_float_menu_bg_right";
        public static final String CW_FLOAT_MENU_BG_LEFT = "cw_float_menu_bg_left";
        public static final String CW_FLOAT_ITEM_MESSAGE = "cw_float_item_message";
        public static final String CW_FLOAT_ITEM_ACCOUNT = "cw_float_item_account";
        public static final String CW_FLOAT_ITEM_VOUCHER = "cw_float_item_voucher";
        public static final String CW_FLOAT_ITEM_HELP = "cw_float_item_help";
        public static final String CW_FLOAT_ITEM_GIFT = "cw_float_item_gift";
        public static final String CW_FLOAT_MENU_LOGO = "cw_float_menu_logo";
        public static final String CW_FLOAT_SMALL_LEFT_NORMAL = "cw_float_small_left_normal";
        public static final String CW_FLOAT_SMALL_LEFT_MARK = "cw_float_small_left_mark";
        public static final String CW_FLOAT_SMALL_RIGHT_NORMAL = "cw_float_small_right_normal";
        public static final String CW_FLOAT_SMALL_RIGHT_MARK = "cw_float_small_right_mark";
        public static final String CW_PAYTYPE_LOGO_UNIONPAY_SELECTED = "cw_paytype_logo_unionpay_selected";
        public static final String CW_PAYTYPE_LOGO_UNIONPAY_NOMAL = "cw_paytype_logo_unionpay_nomal";

        /**
         * CW_SHAPE_BG_UA stands alone as the last drawable. The UA ids in the id class use the
         * same two letters but are different resources.
         */
        public static final String CW_SHAPE_BG_UA = "cw_shape_bg_ua";

    }

    /**
     * 控件ID
     */
    public static final class id {
        /**
         * Values in this class name view ids declared in layout or values XML. The entries run in
         * alphabetical order of constant name, comparing characters by code so that TIPS sorts
         * before TIP_ and BTN2 before BTN_. New ids should be inserted in sorted place to keep
         * that order.
         */
        public static final String CW_ACCOUNT_BAR = "cw_account_bar";
        public static final String CW_ACCOUNT_BTN = "cw_account_btn";
        public static final String CW_ACCOUNT_CODE_BAR = "cw_account_code_bar";
        public static final String CW_ACCOUNT_CODE_BTN = "cw_account_code_btn";
        public static final String CW_ACCOUNT_ET = "cw_account_et";
        public static final String CW_ACCOUNT_LIST_LV = "cw_account_list_lv";
        /**
         * The value account_list_view has no cw_ prefix, unlike its constant name and every other
         * value in this class. The constant name alone does not reveal the value, and a search for
         * cw_ will not find this id.
         */
        public static final String CW_ACCOUNT_LIST_VIEW = "account_list_view";
        public static final String CW_ACCOUNT_LOGIN_LAYOUT = "cw_account_login_layout";
        public static final String CW_ACCOUNT_OR_PHONE_BTN = "cw_account_or_phone_btn";
        public static final String CW_ACCOUNT_REGISTER_ACCOUNT_BAR = "cw_account_register_account_bar";
        public static final String CW_ACCOUNT_REGISTER_BTN = "cw_account_register_btn";
        public static final String CW_ACCOUNT_REGISTER_PSW_BAR = "cw_account_register_psw_bar";
        public static final String CW_ACCOUNT_SELECT_LAYOUT = "cw_account_select_layout";
        public static final String CW_ACCOUNT_TOKEN_ET = "cw_account_token_et";
        public static final String CW_ACCOUNT_TOKEN_REGISTER_BTN = "cw_account_token_register_btn";
        public static final String CW_ACCOUNT_TV = "cw_account_tv";
        public static final String CW_ALBUM_ALLOW_TEXT = "cw_album_allow_text";
        public static final String CW_ALBUM_ALLOW_TIP = "cw_album_allow_tip";
        public static final String CW_ALBUM_ALLOW_TITTLE = "cw_album_allow_tittle";
        public static final String CW_ALBUM_NOT_ALLOW_TEXT = "cw_album_not_allow_text";
        public static final String CW_AMOUNT_TV = "cw_amount_tv";
        public static final String CW_APP_BTN = "cw_app_btn";
        public static final String CW_APP_RED_POINT = "cw_app_red_point";
        public static final String CW_APP_TV = "cw_app_tv";
        public static final String CW_ARROW_IV = "cw_arrow_iv";
        public static final String CW_AUTH_BTN = "cw_auth_btn";
        public static final String CW_AUTH_IV = "cw_auth_iv";
        public static final String CW_AUTH_TV = "cw_auth_tv";
        public static final String CW_BACK_BTN = "cw_back_btn";
        public static final String CW_BALANCE_TV = "cw_balance_tv";
        /**
         * cw_banner is also a layout name. The id and the layout are separate resource types and
         * can be renamed independently.
         */
        public static final String CW_BANNER = "cw_banner";
        public static final String CW_BANNER_PAGER = "cw_banner_pager";
        public static final String CW_BIND_BTN = "cw_bind_btn";
        public static final String CW_BIND_PHONE_MAIN_BG = "cw_bind_phone_main_bg";
        public static final String CW_BTN_GROUP = "cw_btn_group";
        public static final String CW_CB_IV = "cw_cb_iv";
        public static final String CW_CHANGE_LOGIN_PASSWORD_BTN = "cw_change_login_password_btn";
        public static final String CW_CHANGE_LOGIN_PASSWORD_IV = "cw_change_login_password_iv";
        public static final String CW_CHANGE_LOGIN_PASSWORD_TV = "cw_change_login_password_tv";
        public static final String CW_CHANGE_PAY_PASSWORD_BTN = "cw_change_pay_password_btn";
        public static final String CW_CHANGE_PAY_PASSWORD_IV = "cw_change_pay_password_iv";
        public static final String CW_CHANGE_PAY_PASSWORD_TV = "cw_change_pay_password_tv";
        public static final String CW_CHANGE_PSW_BTN = "cw_change_psw_btn";
        public static final String CW_CHARGE_BTN = "cw_charge_btn";
        public static final String CW_CLOSE_BTN = "cw_close_btn";
        public static final String CW_CODE_BTN = "cw_code_btn";
        public static final String CW_CODE_ET = "cw_code_et";
        public static final String CW_CONFIRM_ET = "cw_confirm_et";
        public static final String CW_CONSUME_BTN = "cw_consume_btn";
        public static final String CW_CONTAINER = "cw_container";
        public static final String CW_CONTENT_BG = "cw_content_bg";
        public static final String CW_CONTENT_TITLE_TV = "cw_content_title_tv";
        public static final String CW_CONTENT_TV = "cw_content_tv";
        public static final String CW_COPY_BTN = "cw_copy_btn";
        public static final String CW_COUNT_TV = "cw_count_tv";
        public static final String CW_CS_BG = "cw_cs_bg";
        public static final String CW_CS_TV = "cw_cs_tv";
        public static final String CW_DATE_TV = "cw_date_tv";
        public static final String CW_DELETE_IV = "cw_delete_iv";
        public static final String CW_DESC_TV = "cw_desc_tv";
        public static final String CW_DISABLE_BTN = "cw_disable_btn";
        /**
         * Several login channels share one pattern: a button id, a second button id ending in 2,
         * and a layout id ending in _LAYOUT2 that holds the second button. The same triple appears
         * below for the ks, phone and wx channels. A new channel needs all three ids to match that
         * pattern.
         */
        public static final String CW_DOUYIN_BTN = "cw_douyin_btn";
        public static final String CW_DOUYIN_BTN2 = "cw_douyin_btn2";
        public static final String CW_DOUYIN_BTN_LAYOUT2 = "cw_douyin_btn_layout2";
        public static final String CW_DOWNLOAD_SIZE_BG = "cw_download_size_bg";
        public static final String CW_DOWNLOAD_SIZE_TV = "cw_download_size_tv";
        public static final String CW_ECOIN_BG = "cw_ecoin_bg";
        public static final String CW_EXCHANGE_VOUCHER_BTN = "cw_exchange_voucher_btn";
        public static final String CW_EXPIRE_TV = "cw_expire_tv";
        public static final String CW_FIRST_ACCOUNT_TV = "cw_first_account_tv";
        public static final String CW_FIRST_CONTENT = "cw_first_content";
        public static final String CW_FIRST_CONTENT_TV = "cw_first_content_tv";
        public static final String CW_FIRST_TITLE_TV = "cw_first_title_tv";
        public static final String CW_FLOAT_ITEM_IV = "cw_float_item_iv";
        public static final String CW_FLOAT_ITEM_MARK_IV = "cw_float_item_mark_iv";
        public static final String CW_FLOAT_ITEM_TV = "cw_float_item_tv";
        public static final String CW_FLOAT_MAIN_IV = "cw_float_main_iv";
        public static final String CW_FLOAT_MENU_CONTAINER_LAYOUT = "cw_float_menu_container_layout";
        public static final String CW_FLOAT_MENU_LOGO_IV = "cw_float_menu_logo_iv";
        public static final String CW_FORGET_BTN = "cw_forget_btn";
        public static final String CW_FORGET_PSW_BTN = "cw_forget_psw_btn";
        public static final String CW_FORGET_PSW_IV = "cw_forget_psw_iv";
        public static final String CW_FUNC_BTN_GROUP = "cw_func_btn_group";
        public static final String CW_HELP_BTN = "cw_help_btn";
        public static final String CW_ID_ET = "cw_id_et";
        public static final String CW_INDICATOR_CONTAINER = "cw_indicator_container";
        public static final String CW_KS_BTN = "cw_ks_btn";
        public static final String CW_KS_BTN2 = "cw_ks_btn2";
        public static final String CW_KS_BTN_LAYOUT2 = "cw_ks_btn_layout2";
        public static final String CW_LAST_LOGIN_TIPS_TV = "cw_last_login_tips_tv";
        public static final String CW_LEFT_BTN = "cw_left_btn";
        public static final String CW_LIST_VIEW = "cw_list_view";
        public static final String CW_LOGIN_BTN = "cw_login_btn";
        /**
         * The CW_LOGIN_BTN_ ids (code, douyin, kuaishou, wechat) are a separate set from the
         * channel triples above and below. Both sets can exist side by side, because each id is a
         * distinct name.
         */
        public static final String CW_LOGIN_BTN_CODE = "cw_login_btn_code";
        public static final String CW_LOGIN_BTN_DOUYIN = "cw_login_btn_douyin";
        public static final String CW_LOGIN_BTN_KUAISHOU = "cw_login_btn_kuaishou";
        public static final String CW_LOGIN_BTN_WECHAT = "cw_login_btn_wechat";
        public static final String CW_LOGIN_HELP_BTN = "cw_login_help_btn";
        public static final String CW_LOGO_HEAD = "cw_logo_head";
        public static final String CW_LOGO_IV = "cw_logo_iv";
        public static final String CW_MORE_BTN = "cw_more_btn";
        public static final String CW_NAME_ET = "cw_name_et";
        public static final String CW_NAME_TV = "cw_name_tv";
        public static final String CW_NAVIGATION_BAR = "cw_navigation_bar";
        public static final String CW_NEED_CHARGE_TV = "cw_need_charge_tv";
        public static final String CW_NEED_PAY_TV = "cw_need_pay_tv";
        public static final String CW_ONE_CLICK_LOGIN_BTN = "cw_one_click_login_btn";
        public static final String CW_ORDER_TV = "cw_order_tv";
        public static final String CW_OTHER_VIEW = "cw_other_view";
        public static final String CW_PASSWORD_BG = "cw_password_bg";
        public static final String CW_PASSWORD_ET = "cw_password_et";
        public static final String CW_PHONE_BANG_TIPS_TV = "cw_phone_bang_tips_tv";
        public static final String CW_PHONE_BTN = "cw_phone_btn";
        public static final String CW_PHONE_BTN2 = "cw_phone_btn2";
        public static final String CW_PHONE_BTN_LAYOUT2 = "cw_phone_btn_layout2";
        public static final String CW_PHONE_ET = "cw_phone_et";
        public static final String CW_PHONE_LOGIN_BTN = "cw_phone_login_btn";
        /**
         * cw_phone_login_iv also names a drawable. The view id and the image share the name but
         * not the resource.
         */
        public static final String CW_PHONE_LOGIN_IV = "cw_phone_login_iv";
        public static final String CW_PHONE_REGISTER_BTN = "cw_phone_register_btn";
        public static final String CW_PHONE_TV = "cw_phone_tv";
        public static final String CW_PRICE_TV = "cw_price_tv";
        public static final String CW_PROGRESS_BAR = "cw_progress_bar";
        public static final String CW_PROGRESS_BG = "cw_progress_bg";
        public static final String CW_PROGRESS_TV = "cw_progress_tv";
        public static final String CW_PSW_CONFIRM_ET = "cw_psw_confirm_et";
        public static final String CW_PSW_ET = "cw_psw_et";
        public static final String CW_PSW_NEW_ET = "cw_psw_new_et";
        public static final String CW_PSW_OLD_ET = "cw_psw_old_et";
        /**
         * The five QR-code ids cover the close button, the image, the overlay text, the pay-type
         * tip and the timer text, each a separate view id.
         */
        public static final String CW_QRCODE_CLOSE_BTN = "cw_qrcode_close_btn";
        public static final String CW_QRCODE_IMAGEVIEW = "cw_qrcode_imageview";
        public static final String CW_QRCODE_OVERLAY_TEXT = "cw_qrcode_overlay_text";
        public static final String CW_QRCODE_PAYTYPE_TIP = "cw_qrcode_paytype_tip";
        public static final String CW_QRCODE_TIMER_TEXT = "cw_qrcode_timer_text";
        public static final String CW_QUERY_RECORDS_BTN = "cw_query_records_btn";
        public static final String CW_RECORD_BTN = "cw_record_btn";
        public static final String CW_REFRESH_BTN = "cw_refresh_btn";
        public static final String CW_REGISTER_BTN = "cw_register_btn";
        public static final String CW_RETRY_BTN = "cw_retry_btn";
        public static final String CW_RIGHT_BTN = "cw_right_btn";
        public static final String CW_SECOND_CONTENT = "cw_second_content";
        public static final String CW_SECOND_CONTENT_TV = "cw_second_content_tv";
        public static final String CW_SECOND_TITLE_TV = "cw_second_title_tv";
        public static final String CW_SHOW_PASSWORD_CB = "cw_show_password_cb";
        public static final String CW_SKIP_BTN = "cw_skip_btn";
        public static final String CW_STATE_TV = "cw_state_tv";
        public static final String CW_SUBMIT_BTN = "cw_submit_btn";
        public static final String CW_SWITCH_BTN = "cw_switch_btn";
        public static final String CW_SWITCH_REPLACE_BTN = "cw_switch_replace_btn";
        public static final String CW_TAB_IV = "cw_tab_iv";
        public static final String CW_TAB_RED_POINT = "cw_tab_red_point";
        public static final String CW_TAB_TV = "cw_tab_tv";
        public static final String CW_THIRD_LOGIN_LAYOUT = "cw_third_login_layout";
        public static final String CW_THIRD_LOGIN_VIEW = "cw_third_login_view";
        public static final String CW_TIPS_BTN = "cw_tips_btn";
        public static final String CW_TIP_BG = "cw_tip_bg";
        public static final String CW_TIP_BTN = "cw_tip_btn";
        public static final String CW_TIP_TV = "cw_tip_tv";
        public static final String CW_TITLE_BAR = "cw_title_bar";
        /**
         * The title-bar ids give the center, left and right slots each their own ids, with a
         * button, an icon and a text for each side, plus a tip and a plain title text.
         */
        public static final String CW_TITLE_CENTER_TV = "cw_title_center_tv";
        public static final String CW_TITLE_LEFT_BTN = "cw_title_left_btn";
        public static final String CW_TITLE_LEFT_IV = "cw_title_left_iv";
        public static final String CW_TITLE_LEFT_TV = "cw_title_left_tv";
        public static final String CW_TITLE_RIGHT_BTN = "cw_title_right_btn";
        public static final String CW_TITLE_RIGHT_IV = "cw_title_right_iv";
        public static final String CW_TITLE_RIGHT_TV = "cw_title_right_tv";
        public static final String CW_TITLE_TIP_TV = "cw_title_tip_tv";
        public static final String CW_TITLE_TV = "cw_title_tv";
        public static final String CW_TOURIST_BTN = "cw_tourist_btn";
        /**
         * The UA ids come as pairs of a bar, a check box and a text, each with a second copy
         * ending in 2, so two independent agreement rows can exist in one view tree.
         */
        public static final String CW_UA_BAR = "cw_ua_bar";
        public static final String CW_UA_BAR2 = "cw_ua_bar2";
        public static final String CW_UA_CB = "cw_ua_cb";
        public static final String CW_UA_CB2 = "cw_ua_cb2";
        public static final String CW_UA_TV = "cw_ua_tv";
        public static final String CW_UA_TV2 = "cw_ua_tv2";
        public static final String CW_UNBIND_BTN = "cw_unbind_btn";
        public static final String CW_USER_ICON_IV = "cw_user_icon_iv";
        public static final String CW_VERIFY_ID_MAIN_BG = "cw_verify_id_main_bg";
        public static final String CW_VERSION_TV = "cw_version_tv";
        public static final String CW_VIP_BG = "cw_vip_bg";
        public static final String CW_VIP_CONTENT_TV = "cw_vip_content_tv";
        public static final String CW_VIP_TITLE_TV = "cw_vip_title_tv";
        public static final String CW_VOUCHER_ARROW_IV = "cw_voucher_arrow_iv";
        public static final String CW_VOUCHER_BG = "cw_voucher_bg";
        public static final String CW_VOUCHER_BTN = "cw_voucher_btn";
        public static final String CW_VOUCHER_COUNT_TIP = "cw_voucher_count_tip";
        public static final String CW_VOUCHER_LOGO_IV = "cw_voucher_logo_iv";
        public static final String CW_VOUCHER_STUB_TV = "cw_voucher_stub_tv";
        public static final String CW_VOUCHER_TIP_TV = "cw_voucher_tip_tv";
        public static final String CW_VOUCHER_TV = "cw_voucher_tv";
        public static final String CW_WARNING_TV = "cw_warning_tv";
        public static final String CW_WEB_PROGRESS_BAR = "cw_web_progress_bar";
        public static final String CW_WEB_VIEW = "cw_web_view";
        /**
         * The wx triple closes both the class and the alphabetical run. An id whose constant name
         * sorts after CW_WX_BTN_LAYOUT2 belongs below this line.
         */
        public static final String CW_WX_BTN = "cw_wx_btn";
        public static final String CW_WX_BTN2 = "cw_wx_btn2";
        public static final String CW_WX_BTN_LAYOUT2 = "cw_wx_btn_layout2";
    }
}
