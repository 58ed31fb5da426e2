/*
 * Gathers the shared key strings and integer codes used across screens. These include Intent extra
 * keys, SharedPreferences keys, and small enumerations for connect mode, add type, search mode,
 * rename target, auth mode, list query state and push mode. Both the sender and the receiver of an
 * extra must use the same constant, and the codes within each group must stay distinct because
 * callers compare them by value. Some keys share a string on purpose or by effect, so they address
 * the same extra.
 */
package com.taltalia.qvfun.publico.common;

public class AppConst {
    //////////////////////////////////////app通用config配置///////////////////////////////////////


    public static final String USER_ID = "userId";
    /**
     * Key names, not values: USER_ID and TIME_ZONE are the strings used to store or pass those
     * values.
     */
    public static final String TIME_ZONE = "time_zone";

    /**
     * Connect-mode codes. Normal is 0 and LAN is 1.
     */
    public static final int DEVICE_CONNECT_MODE_NORMAL = 0;
    public static final int DEVICE_CONNECT_MODE_LAN = 1;

    /**
     * This is the only method listed in AppConfig.APP_DEVICE_CONFIG_SUPPORT.
     */
    public static final int DEVICE_ADD_CONFIG_WIFI = 2;
    /**
     * The extra stored under this key is paired with the modify (0) and new (1) codes that follow.
     */
    public static final String INTENT_DEVICE_WIFI_SET_TYPE = "intent_wifi_set_type";
    // 修改
    public static final int INTENT_DEVICE_WIFI_SET_TYPE_MODIFY = 0;
    // 新建
    public static final int INTENT_DEVICE_WIFI_SET_TYPE_NEW = 1;

    public static final String INTENT_DEVICE_MODIFY_UID = "intent_device_modify_uid";
    public static final String INTENT_SEARCH_MODE = "intent_search_mode";
    //////////////////////////////////////intent参数///////////////////////////////////////

    public static final String INTENT_LOGIN = "intent_login";
    public static final String INTENT_INFO_TITLE = "intent_info_title";
    public static final String INTENT_INFO_SMART_AREA = "intent_info_area";
    public static final String INTENT_USER_PKG_DEVS = "intent_user_pkg_devs";
    public static final String INTENT_RECORD_INFO = "intent_record_info";
    public static final String INTENT_DEVICE_CONNECT_MODE = "intent_device_connect_mode";

    public static final String INTENT_ROOM_INFO = "intent_room_info";
    public static final String INTENT_ROOM_SWITCH_INFO = "intent_room_switch_info";
    public static final String INTENT_STORAGE_PKG_ID = "intent_storage_pkg_id";
    public static final String INTENT_BOUND_STORAGE_DEVICE = "intent_bound_storage_device";
    /**
     * The add-type codes are NEW (0) and ONLINE (1).
     */
    public static final String DEVICE_ADD_TYPE = "intent_device_add_type";
    public static final int DEVICE_ADD_TYPE_NEW = 0;
    public static final int DEVICE_ADD_TYPE_ONLINE = 1;
    /**
     * Holds the same string as INTENT_DEVICE_UID below, so either constant reads or writes the
     * same extra.
     */
    public static final String DEVICE_ID = "intent_device_uid";

    public static final String INTENT_DEVICE_UID = "intent_device_uid";
    public static final String INTENT_DEVICE_SHARE_INFO = "intent_device_share_info";
    public static final String INTENT_DEV_LIMIT = "intent_dev_limit";
    public static final String INTENT_DEV_UID_LIST = "intent_dev_uid_list";
    public static final String INTENT_SELECT_DEV_UID_LIST = "intent_select_dev_uid_list";
    public static final String INTENT_SHARE_UNLOCK_QR_CODE_INFO_QR_CODE = "intent_share_unlock_qr_code_info_qr_code";
    public static final String INTENT_SHARE_UNLOCK_QR_CODE_INFO_URL = "intent_share_unlock_qr_code_info_url";
    public static final String INTENT_SHARE_UNLOCK_QR_CODE_INFO = "intent_share_unlock_qr_code_info";
    public static final String INTENT_UNLOCK_QR_CODE_INFO = "intent_unlock_qr_code_info";
    /**
     * SharedPreferences的共用参数(visibility:all)
     */

    public static final String QR_CODE_USE_INTRODUCTION = "qr_code_use_introduction";
    /**
     * The fallback value stored when no specific value is chosen.
     */
    public static final String VALUE_DEFAULT = "Default";

    /**
     * Keys that flag app state: running in the background, the lock state, and a change in login
     * status.
     */
    public static final String INTENT_APP_IN_BACKGROUND = "intent_in_background";
    public static final String INTENT_APP_IN_LOCK = "intent_in_lock";
    public static final String INTENT_LOGIN_STATUS_CHANGE = "intent_login_status_change";

    public static final String INTENT_DEVICE_MODIFY_DEFAULT = "intent_device_modify_default";
    public static final String INTENT_URL = "intent_url";


    /**
     * Search-mode codes that match the INTENT_SEARCH_MODE key above: adding a device (0) or
     * preview (1).
     */
    public static final int SEARCH_MODE_ADD_DEVICE = 0;
    public static final int SEARCH_MODE_PREVIEW = 1;

    public static final String AUTO_ACCEPT_INDOOR_CALL = "auto_accept_indoor_call";

    public static final String INTENT_DEVICE_CHANNEL_NUM = "intent_device_channel_num";

    /**
     * Rename-target codes start at 1, so a value of 0 matches none of them.
     */
    public static final int MODIFY_ROOM_NAME = 1;
    public static final int MODIFY_SMART_SWITCH_NAME = 2;
    public static final int MODIFY_SMART_SWITCH_CHANNEL_NAME = 3;

    /**
     * On/off appears in both string form and integer form, where OPEN is 1 and CLOSE is 0. Callers
     * must compare with the form they were given.
     */
    public static final String ON = "on";
    public static final String OFF = "off";
    public static final int OPEN = 1;
    public static final int CLOSE = 0;
    /**
     * AppConfig.APP_CONFIG_CHANNEL_SWITCH_MODE_DEFAULT selects BY_HAND (1) from these codes.
     */
    public static final int APP_SWITCH_CHANNEL_MODE_AUTO = 0;
    public static final int APP_SWITCH_CHANNEL_MODE_BY_HAND = 1;

    ///////////////////////////appAuthMode///////////////////////////////////////
    public static final int APP_AUTH_MODE_ALL = -1;
    /**
     * LOGIN (0) and NO_LOGIN (1) are the modes tested by AppVariates.isNoLoginMode. ALL (-1) lies
     * outside both.
     */
    public static final int APP_AUTH_MODE_LOGIN = 0;
    public static final int APP_AUTH_MODE_NO_LOGIN = 1;

    /**
     * Allows 4 to 16 characters. This is a different range from AppConfig's 6 to 16 for account
     * passwords.
     */
    public static final int PASSWORD_MIN_LENGTH = 4;
    public static final int PASSWORD_MAX_LENGTH = 16;
    public static final int QUERY_STATE_NORMAL = 0;//正常
    public static final int QUERY_STATE_REFRESH = 1;//刷新
    public static final int QUERY_STATE_LOAD_MORE = 2;//加载更多

    /**
     * The upper bound on share entries.
     */
    public static final int APP_SHARE_INFO_MAX = 100;

    /**
     * ALL is 10 rather than a combination of GT (0) and FCM (1), so it has to be matched by
     * equality.
     */
    public static final int PUSH_MODE_GT = 0;
    public static final int PUSH_MODE_FCM = 1;
    public static final int PUSH_MODE_ALL = 10;

}
