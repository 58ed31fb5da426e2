/*
 * Holds the compile-time settings shared by every module: server and upgrade endpoints, length
 * limits and filter patterns for user input, timeouts, web page links, and default modes for
 * login, channel switching, push and device sharing. Nearly every field is static final, so
 * changing a value means rebuilding the app. The one exception is the mutable debug flag. Several
 * defaults point to codes defined in AppConst, so those codes and these defaults must stay in
 * step.
 */
package com.taltalia.qvfun.publico.common;

import com.taltalia.qvfun.BuildConfig;
import com.taltalia.qvfun.preview.view.PreviewActivity;

/**
 * 各个模块统一使用的参数 & static 文件（具有唯一性）
 */

public class AppConfig {
    /**
     * Read from the generated BuildConfig, so the build configuration sets this value rather than
     * this class.
     */
    public static final int AUTH_VERSION_CODE = BuildConfig.AUTH_CODE;
    //服务器地址 单服务器版本配置 取值
    public static final String SERVER_ADDRESS = "server.example";
    /**
     * Pairs with SERVER_ADDRESS to form the single main server endpoint.
     */
    public static final int SERVER_PORT = 443;

    //应用 ID
    public static final int APP_ID = 4077;

    /**
     * The upgrade endpoint is kept apart from the main server, and its port below differs from
     * SERVER_PORT.
     */
    public static final String APP_UPGRADE_ADDRESS = "upgrade.example";
    public static final int APP_UPGRADE_PORT = 1443;

    //用户登录方式 App_Android 发布 0 邮箱登陆 1 手机登录
    public static final int DEFAULT_LOGIN_MODE = 0;
    //登陆密码的最大位数
    public static final int APP_REGISTER_PASSWORD_MAX_LENGTH = 16;
    //新的保护密码的最大位数
    public static final int APP_NEW_PASSWORD_PROTECT_MAX_LENGTH = 6;
    //注册账户
    public static final int APP_AUTH_MODE_AVAILABLE = 0;
    //昵称的最大位数
    public static final int APP_NICK_NAME_MAX_LENGTH = 40;
    //设备名称的最大字节数（一个汉字两个字节）
    public static final int APP_DEVICE_NAME_MAX_LENGTH = 20;
    //设备备注名称的最大字节数
    public static final int APP_REMARK_NAME_MAX_LENGTH = 40;
    /**
     * Uses the same limit of 40 as the nickname.
     */
    public static final int APP_ACCOUNT_NAME_MAX_LENGTH = 40;

    public static final int APP_DEVICE_BATTER_DISCONNECT_HINT_TIME = 10;
    public static final int APP_DEVICE_BATTER_CONNECT_TIME = 20;

    public static final String FISH_EYE_APP_KEY = "";
    //默认通道的切换方式（0：自动切换;1、手动切换）
    public static final int APP_CONFIG_CHANNEL_SWITCH_MODE_DEFAULT = AppConst.APP_SWITCH_CHANNEL_MODE_BY_HAND;

    /**
     * Selects FCM (1) from AppConst's push codes, where GT is 0, FCM is 1 and ALL is 10.
     */
    public static final int PUSH_MODE = AppConst.PUSH_MODE_FCM;

    /**
     * 是否启动测试App所使用
     */
    public static boolean debug = false;

    /**
     * App title是否使用深色字体， ture | false
     *
     * @remark true：使用深色；false：使用白色。
     */
    public static final boolean APP_IS_TITLE_DARK_FONT = false;

    /**
     * A raw Class literal, so callers can use the preview screen as an Intent target through this
     * constant.
     */
    public static final Class ACTIVITY_PREVIEW = PreviewActivity.class;

    // 测试使用, 普通情况为false
    public static final boolean APP_TEST_SHOW_CONNECT_TYPE = false;

    // 配网保护码和访问密码最大长度
    public static final int ACCOUNT_PASSWORD_MAX_LENGTH = 16;
    /**
     * Together with the maximum above, this allows passwords of 6 to 16 characters. That range is
     * narrower than AppConst's 4 to 16.
     */
    public static final int ACCOUNT_PASSWORD_MIN_LENGTH = 6;

    /**
     * Lists the supported device config methods.
     */
    public static final int[] APP_DEVICE_CONFIG_SUPPORT = {AppConst.DEVICE_ADD_CONFIG_WIFI};

    /**
     * The character class matches '<', '>' or any whitespace character, so account names reject
     * spaces and tabs as well.
     */
    public static final String APP_ACCOUNT_FILTER_REGEX = "[<>\\s]";
    /**
     * Unlike the account pattern, this and the device-name pattern match only '<', '>' and
     * newline, so spaces are still allowed.
     */
    public static final String DEFAULT_INPUT_FILTER_REGEX = "[<>\n]";
    public static final String DEVICE_NAME_FILTER_REGEX = "[<>\n]";
    /**
     * This 60-byte limit sits beside the 20-byte APP_DEVICE_NAME_MAX_LENGTH above, so callers must
     * pick the limit they mean.
     */
    public static final int DEVICE_NAME_MAX_BYTES = 60;
    public static final int DEFAULT_INPUT_MAX_BYTES = 60;
    public static final String APP_REPORT_ADDRESS = "feedback@example.com";
    public static final String APP_AUTH_KEY = "0";
    public static final int DEVICE_ADD_CONFIG_TIMEOUT = 150;
    public static final int TALK_CONNECT_TIMEOUT = 8;
    public static final int VERIFICATION_TIME_OUT = 120;

    public static final boolean APP_CLOUD_STORAGE_ENABLE = false;
    /**
     * A comma-separated list of two ids. SHARE_OEM_ID below is the first entry on its own.
     */
    public static final String OEM_ID = "A0077,G0077";
    public static final String SHARE_OEM_ID = "A0077";
    public static final String DEVICE_UID_FILTER_REGEX = "[<>\\s]";
    public static final String ST_HELP_URL = "https://web-help.example:443/Help/help.html";
    /**
     * The URL ends with "code=", so the caller appends the code text directly to form the share
     * link.
     */
    public static final String UNLOCK_QR_CODE_SHARE_URL = "https://web.example/QRcode/qrcode.html?code=";
    /**
     * These defaults fill a new share: one time window covering the whole day, a comma-separated
     * permission list, and weekdays 0 through 6, which gives seven days.
     */
    public static final String DEVICE_SHARE_DEFAULT_PERIODS = "00:00:00-23:59:59";
    public static final String DEVICE_SHARE_DEFAULT_PERMISSION = "0,1,2,3,4,5,9999";
    public static final String DEVICE_SHARE_DEFAULT_WEEKDAYS = "0,1,2,3,4,5,6";
    public static final String ST_TERMS_SERVICE_URL = "https://web.example:443/TermsService/TermsService.html";
    public static final String ST_PRIVACY_POLICY_URL = "https://www.vendor.example/pt-br/politica-de-privacidade";
    public static final int ACCOUNT_SIGN_UP_DEFAULT_MODE = 0;
    public static final boolean ACCOUNT_SIGN_UP_SUPPORT_SWITCH_MODE = false;
    /**
     * A dialing prefix that includes the leading '+'.
     */
    public static final String COUNTRY_CODE = "+86";
    /**
     * A relative asset path to the bundled font file, not a filesystem path.
     */
    public static final String APP_FONT_NAME = "fonts/SourceHanSans-Bold.otf";
}
