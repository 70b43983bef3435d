/*
 * Sets up process-wide services when the app starts. onCreate fills the social-login constants,
 * then builds the event bus, analytics, push registration with its notification click handler, and
 * the share/login SDK config. It then records the singleton and builds the Dagger application
 * component. Static accessors expose that singleton, the component, a lazily built video caching
 * proxy, and user and session objects that are read from CacheUtils on every call. Because these
 * statics are only set inside onCreate, code that reads them before onCreate has run sees null.
 */
package com.fennolio.aihui.app;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fennolio.aihui.R;
import com.fennolio.aihui.di.component.ApplicationComponent;
import com.fennolio.aihui.di.component.DaggerApplicationComponent;
import com.fennolio.aihui.di.module.ApplicationModule;
import com.fennolio.aihui.mvp.model.MessageAction;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.app.Global;
import com.liulishuo.share.ShareLoginSDK;
import com.liulishuo.share.SlConfig;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * App application
 */
public class App extends Global {

    /**
     * Set in onCreate after init returns; getInstance and getProxy read it, so calls made before
     * onCreate get null or fail.
     */
    private static App mApp;

    /**
     * Overwritten on every getUserInfo call, so it only holds the last value returned and never
     * serves as a cache.
     */
    private static UserInfo mUserInfo;
    private static Session mSession;

    /**
     * Built at most once per process; the null check in onCreate keeps a component that already
     * exists.
     */
    private static ApplicationComponent mApplicationComponent = null;

    public EventBus eventBus;
    /**
     * Stays null until the first getProxy call builds it; later calls reuse the same server.
     */
    private HttpProxyCacheServer proxy;


    /**
     * Filled by initConstant just before init reads these values into the share config; reading
     * them before onCreate yields null.
     */
    public static String QQ_APPID;
    public static String QQ_SCOPE;
    public static String WEIBO_APPID;
    public static String WEIBO_SCOPE;
    public static String WEIBO_REDIRECT_URL;
    public static String WEIXIN_APPID;
    public static String WEIXIN_SECRET;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before init, because the SlConfig builder in init reads these static fields;
        // swapping the two calls would pass nulls to the QQ, Weixin and Weibo setup.
        initConstant();
        init();

        mApp = this;
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this)).build();
        }
        KLog.init(true, getString(R.string.app_name));

        // 设置空的VmPolicy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with no detect or penalty calls produces a policy that reports nothing, and
        // setVmPolicy replaces whatever VM policy was active.
        StrictMode.setVmPolicy(builder.build());
    }

    private void init() {
        // Uses a private bus rather than the default one; with both flags off, posting an event
        // that has no subscriber neither logs nor posts a NoSubscriberEvent.
        this.eventBus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

        // 友盟
        MobclickAgent.startWithConfigure(
                new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APPKEY", ""));

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(true);
        // Registration completes asynchronously; on success the token is stored under
        // "device_token" for later reads, and on failure only the two error strings are logged.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                KLog.e(deviceToken);
                CacheUtils.getInstance().put("device_token", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                KLog.e(s + "\n" + s1);
            }
        });


        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // An empty custom payload is ignored. Otherwise it is read as JSON into
                // MessageAction, and a payload that is not valid JSON is ignored too. Only a goto
                // value of "smscenter" opens MessageActivity.
                if (!TextUtils.isEmpty(uMessage.custom)) {
                    MessageAction messageAction;
                    try {
                        messageAction = new Gson().fromJson(uMessage.custom,MessageAction.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (messageAction != null && "smscenter".equals(messageAction.getGotoStr())) {
                        MessageActivity.launcher(App.getInstance());
                    }
                }
            }
        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);


        // Share
        SlConfig slConfig = new SlConfig.Builder()
                .debug(false)
                .appName(getString(R.string.app_name))
                .picTempFile(null)
                .qq(QQ_APPID, QQ_SCOPE) // QQ
                .weiXin(WEIXIN_APPID, WEIXIN_SECRET) // Weixin
                .weiBo(WEIBO_APPID, WEIBO_REDIRECT_URL, WEIBO_SCOPE) // Weibo
                .build();
        ShareLoginSDK.init(this, slConfig);

    }

    public static HttpProxyCacheServer getProxy() {
        // The first call builds the proxy and stores it on the singleton, and every later call
        // returns that same instance; it goes through mApp, so it needs onCreate to have run.
        return mApp.proxy == null ? (mApp.proxy = mApp.newProxy()) : mApp.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(Global.getInstance().getCacheDir() + "/video_cache"))
                .build();
    }

    public static ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public static App getInstance() {
        return mApp;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * 判断是否登录处理
     */
    public static boolean isLogin() {
        // Only presence under "key_user_detail" counts; the stored object's contents are not
        // checked.
        boolean isLogin = false;
        if (CacheUtils.getInstance().getSerializable("key_user_detail") != null) {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * 获取登录信息
     */
    public static UserInfo getUserInfo() {
        // Reads the cache on each call; when nothing is stored it returns a fresh empty UserInfo
        // and never null, so a null check cannot tell a logged-out state apart, and isLogin has to
        // be used for that.
        if (CacheUtils.getInstance().getSerializable("key_user_detail") != null) {
            mUserInfo = (UserInfo) CacheUtils.getInstance().getSerializable("key_user_detail");
        } else {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    /**
     * 获取session
     */
    public static Session getSession() {
        // Follows the same pattern as getUserInfo with "key_session": it returns the stored
        // Session, or a new empty one each time nothing is stored.
        if (CacheUtils.getInstance().getSerializable("key_session") != null) {
            mSession = (Session) CacheUtils.getInstance().getSerializable("key_session");
        } else {
            mSession = new Session();
        }
        return mSession;
    }

    /**
     * Protected, so a subclass can override it to supply other values; init reads the fields right
     * after this returns.
     */
    protected void initConstant() {
        QQ_APPID = "YOUR_QQ_APPID";
        QQ_SCOPE = "all";
        WEIBO_APPID = "YOUR_WEIBO_APPID";
        WEIBO_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
        WEIBO_SCOPE = "";
        WEIXIN_APPID = "YOUR_WEIXIN_APPID";
        WEIXIN_SECRET = "YOUR_WEIXIN_SECRET";
    }
}
