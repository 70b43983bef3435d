/*
 * String keys under which the app stores session, user, configuration and other values, together
 * with integer login status codes and the page size for lists.
 */
package com.fennolio.aihui.constants;

/**
 * The status values 1, 0, 2 and -1 are all distinct, so one int can hold any of them; KEY_CONFIG
 * alone ends in an underscore.
 */
public class Constant {
    /**
     * 用户信息保存的文件
     */
    public static final String KEY_SESSION = "key_session";
    /**
     * 用户信息保存的key
     */
    public static final String KEY_USER = "key_user_detail";
    /**
     * 配置信息保存的key
     */
    public static final String KEY_CONFIG = "key_config_";
    /**
     * 用户登录状态
     */
    public static final String KEY_USER_LOGIN = "key_user_login";
    /**
     * 用户版本号
     */
    public static final String KEY_VERSION_CODE = "key_version_code";
    /**
     * 新版本号
     */
    public static final String KEY_VERSION_NAME = "key_version_name";

    /**
     * 记住密码
     */
    public static final String KEY_REMEMBER_PWD = "key_remember_pwd";

    /**
     * 是否绑定了数字证书的key
     */
    public static final  String KEY_BIND = "key_bind";

    /**
     * 消息数据记录
     */
    public static final String KEY_UNREAD = "key_un_read";

    /**
     * 发放到设备token
     */
    public static final String DEVICE_TOKEN="device_token";

    /**
     * 登录状态，登陆
     */
    public static final int STATUS_LOGIN = 1;
    /**
     * 未登陆成功
     */
    public static final int STATUS_LOGOUT = 0;

    /**
     * 被迫下线 
     */
    public static final int STATUS_OUT_DATE = 2;

    /**
     * 搜索历史
     */
    public static final String  SEARCH_HISTORY = "key_search_history";
    
    
    /**
     * 每页大小
     */
    public static final int LIMIT = 15;


    /**
     * 当前选择的数字证书
     */
    public static final String KEY_CURRENT_FACTORY = "key_current_factory";

    /**
     * 非正常退出
     */
    public static final int STATUS_FORCE_KILLED= -1;
}
