/*
 * Main screen that hosts three tab fragments in one container, keeps a dot badge on the "me" tab
 * in step with an unread-message count, and reacts to scans, session broadcasts and the global
 * config. Tab switches go through selectTab, which hides every fragment made so far and then adds
 * or shows the chosen one. The badge state comes from the cached count in onResume or from counts
 * received over the event bus, which is only registered between onStart and onStop. selectTab
 * needs mFragmentManager, so getIntentData must run before setUpView.
 */
package com.fennolio.aihui.ui.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.constants.RequestCode;
import com.fennolio.aihui.event.MessageChange;
import com.fennolio.aihui.mvp.contract.activity.MainContract;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.UnReadMessageCount;
import com.fennolio.aihui.mvp.presenter.activity.MainPresenter;
import com.fennolio.aihui.ui.fragment.FragmentCourse;
import com.fennolio.aihui.ui.fragment.FragmentHome;
import com.fennolio.aihui.ui.fragment.FragmentMe;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.AppUtils;
import com.socks.library.KLog;

import me.shenfan.updateapp.UpdateService;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.main_bottom)
    RadioGroup mainBottom;
    @BindView(R.id.rbtn_me)
    BGABadgeRadioButton rbtnMe;
    /**
     * Each fragment stays null until its tab is first selected; after that the same instance is
     * only hidden and shown again.
     */
    FragmentHome mFragmentHome;
    FragmentCourse mFragmentCourse;
    FragmentMe mFragmentMe;
    FragmentManager mFragmentManager;
    /**
     * Starts at -1, which matches no tab, so the first selectTab(0) always builds a transaction.
     */
    int currentIndex = -1;
    /**
     * Last unread count seen, taken from the cache in onResume or from the event bus.
     */
    UnReadMessageCount mMessageCount;


    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, MainActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Must be set here, before setUpView calls selectTab, or the first transaction would throw
        // on a null manager.
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void setUpView() {
        selectTab(0);
        setSwipeBackEnable(false);
        IntentFilter filter = new IntentFilter();
        // The receiver is registered here and unregistered in onDestroy, so it lives for the
        // activity's whole lifetime, unlike the event bus registration.
        filter.addAction("session");
        registerReceiver(SessionReceiver, filter);


    }

    @Override
    protected void setUpData() {
        // The config is always requested; the unread count is requested only for a logged-in user.
        mPresenter.getConfig();
        if (App.isLogin())
            mPresenter.getUnReadCount();
    }

    @Override
    protected int getActivityType() {
        return -1;
    }


    @Override
    protected void setListener() {
        mainBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Defaults to 0, so an unknown checked id falls back to the home tab; checking
                // rbtn_category gives 1 and calls selectTab(1).
                int index = 0;
                switch (checkedId) {
                    case R.id.rbtn_home:
                        index = 0;
                        break;
                    case R.id.rbtn_category:
                        index = 1;
                        break;
                    case R.id.rbtn_me:
                        index = 2;
                        break;
                    default:
                        break;
                }
                selectTab(index);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (App.isLogin()) {
            // With no cached count the badge is left as it is; a logged-out user always gets the
            // badge hidden.
            if (CacheUtils.getInstance().getSerializable("key_un_read") != null) {
                mMessageCount = (UnReadMessageCount) CacheUtils.getInstance().getSerializable("key_un_read");
                if (mMessageCount.getUnreadmessagenum() > 0) {
                    rbtnMe.showCirclePointBadge();
                } else {
                    rbtnMe.hiddenBadge();
                }
            }
        }else{
            rbtnMe.hiddenBadge();
        }

    }

    @Subscribe
    public void onMessageChange(MessageChange messageChange) {
        // The event carries no count here, so a fresh count is requested from the presenter and
        // arrives later through the UnReadMessageCount subscriber.
        if (App.isLogin())
            mPresenter.getUnReadCount();
        else {
            rbtnMe.hiddenBadge();
        }
    }

    @Subscribe
    public void onMessageChange(UnReadMessageCount messageCount) {
        mMessageCount = messageCount;
        // A count of zero or less hides the dot; any positive count shows it.
        if (mMessageCount.getUnreadmessagenum() > 0) {
            rbtnMe.showCirclePointBadge();
        } else {
            rbtnMe.hiddenBadge();
        }
    }

    private void selectTab(int index) {
        // Picking the tab that is already shown does nothing, so no empty transaction or extra
        // back-stack entry is made.
        if (currentIndex != index) {
            currentIndex = index;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // All existing fragments are hidden first, so only the chosen one is visible; for
            // example, from home picking tab 2 for the first time hides home and adds a new
            // FragmentMe.
            hideFragment(transaction);

            switch (index) {
                case 0:
                    if (mFragmentHome == null) {
                        mFragmentHome = FragmentHome.newInstance();
                        transaction.add(R.id.container, mFragmentHome);
                    } else {
                        transaction.show(mFragmentHome);
                    }
                    break;
                case 1:
                    if (mFragmentCourse == null) {
                        mFragmentCourse = FragmentCourse.newInstance();
                        transaction.add(R.id.container, mFragmentCourse);
                    } else {
                        transaction.show(mFragmentCourse);
                    }
                    break;

                case 2:
                    if (mFragmentMe == null) {
                        mFragmentMe = FragmentMe.newInstance();
                        transaction.add(R.id.container, mFragmentMe);
                    } else {
                        transaction.show(mFragmentMe);
                    }
                    break;

                default:
                    break;
            }
            transaction.addToBackStack(null);
            // Commits even after the state has been saved, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Null checks are needed because fragments are only created when their tab is first picked.
     */
    private void hideFragment(FragmentTransaction transaction) {

        if (mFragmentHome != null)
            transaction.hide(mFragmentHome);
        if (mFragmentCourse != null)
            transaction.hide(mFragmentCourse);
        if (mFragmentMe != null)
            transaction.hide(mFragmentMe);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is always consumed to show the exit prompt, so default back handling
            // never runs for it.
            case KeyEvent.KEYCODE_BACK:
                exit();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Only the positive button finishes the activity; cancelling keeps it open.
        new MaterialDialog.Builder(mActivity)
                .title("确定退出" + getString(R.string.app_name))
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    /***************************    扫一扫   ****************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scan request is handled; other request codes or a
        // cancelled scan are ignored here.
        if (requestCode == RequestCode.REQUEST_CODE_SWEEP && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            // The course id is the text after the last ':' up to the first '}'; for
            // "apiurl{id:42}" that is substring(10, 12), which is "42".
            if (result.startsWith("apiurl") && result.contains("}")) {
                String courseId = result.substring(result.lastIndexOf(":") + 1, result.indexOf("}"));
                KLog.e("课程id" + courseId);
                mPresenter.signIn(courseId);
            } else {
                showMessage(4, "该二维码非爱慧富签到或者注册二维码");
            }

        }

    }


    /**
     * On the "session" action it drops the cached user details and session, then starts
     * MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which closes activities stacked above an existing
     * MainActivity in the task.
     */
    private BroadcastReceiver SessionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("session")) {

                CacheUtils.getInstance().remove("key_user_detail");
                CacheUtils.getInstance().remove("key_session");

                Intent mainIntent = new Intent(mActivity, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            }
        }
    };

    /**
     * 获取公共配置
     */
    @Override
    public void setConfig(final GlobalConfig config) {
        // The config is posted to the bus before the version check, so subscribers get it whether
        // or not an update prompt follows.
        App.getInstance().getEventBus().post(config);
        // Exact string match against the installed version name: "1.2.0" against "1.1.9" prompts,
        // and so does any other difference, in either direction.
        if (TextUtils.equals(config.getUpdate().getAndroid_app_last_version(), AppUtils.getVersionName())) {
            return;
        }
        new MaterialDialog.Builder(mActivity)
                .title("发现新版本，是否下载更新？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // On confirm, downloads from the config's update URL into "update/flag",
                        // with default notification flags for both success and error.
                        UpdateService.Builder.create(config.getUpdate().getAndroid_app_update_url())
                                .setStoreDir("update/flag")
                                .setDownloadSuccessNotificationFlag(Notification.DEFAULT_ALL)
                                .setDownloadErrorNotificationFlag(Notification.DEFAULT_ALL)
                                .build(MainActivity.this);

                    }
                }).show();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Subscribers only get events while the activity is started.
        App.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        App.getInstance().getEventBus().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in setUpView.
        unregisterReceiver(SessionReceiver);
        super.onDestroy();
    }
}
