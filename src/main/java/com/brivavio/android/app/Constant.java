/*
 * Holds app-wide string constants: a log tag, the base request URL, a page size kept as text,
 * payment-channel names, and keys for intent extras and stored flags, such as the key
 * JPushReceiver uses to hand push payloads to MainActivity.
 */
package com.brivavio.android.app;

public class Constant {

    public static final String DEBUG_TAG = "DEBUG";

    /**
     * This field is not final, so other code can reassign it while the app runs, and readers get
     * whatever value was set last.
     */
    public static String BASE_HOST = "http://supply.example/r?";

    public static final String PAGESIZE = "20";
    /**
     * 微信appid
     */
    public static final String APP_ID = "WECHAT_APP_ID";
    /**
     * 支付宝支付
     */
    public static final String ALIPAY = "alipay";
    /**
     * 微信支付
     */
    public static final String WXPAY = "wxpay";
    /**
     * jpush
     */
    public static final String KEY_JPUSH = "jpush";

    /**
     * parms1
     */
    public static final String KEY_PARM1 = "parm1";

    /**
     * parms2
     */
    public static final String KEY_PARM2 = "parm2";

    /**
     * 是否登录
     */
    public static final String KEY_IS_LOGIN = "isLogin";

}
