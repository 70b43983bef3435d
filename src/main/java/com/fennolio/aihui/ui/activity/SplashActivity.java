/*
 * Launch screen that hands control to SplashPresenter.doSplash. On the launcherLogin callback it
 * opens WelcomeActivity on a first start or MainActivity otherwise. isFirst decides this from the
 * stored version name and a shared-preference flag.
 */
package com.fennolio.aihui.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.SplashContract;
import com.fennolio.aihui.mvp.presenter.activity.SplashPresenter;
import com.fennolio.aihui.utils.AppSpUtil;
import com.fennolio.corelibrary.utils.AppUtils;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.ivSplash)
    ImageView mIvSplash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected int getActivityType() {
        return 1;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        mPresenter.doSplash();
    }

    @Override
    public void showAnimate() {
    }

    @Override
    public void launcherLogin() {
        if (isFirst()) {
            WelcomeActivity.launcher(mActivity);
            // finish in both branches keeps the splash from staying open behind the next screen.
            finish();
        } else {
            MainActivity.launcher(mActivity);
            finish();
        }
    }

    /**
     * 判断是否是第一次启动
     */
    public static boolean isFirst() {

        // Example: a stored "1.0" with "1.1" installed saves the new version and returns true. On
        // the next launch the names match and first_start decides, reading true when nothing is
        // stored.
        boolean result = true;

        String local_version_name = AppSpUtil.getInstance().getLocalVersionName();
        String current_version_name = AppUtils.getVersionName();
        int current_version_code = AppUtils.getVersionCode();

        // Calling isFirst has a side effect: a version mismatch is saved, so a second call sees
        // matching names.
        if (!local_version_name.equals(current_version_name)) {
            //本地保存的版本名与当前版本名不同   则为第一次启动
            AppSpUtil.getInstance().saveVersion(current_version_name, current_version_code);
        } else {
            if (SharedPreferenceUtil.get("first_start", true)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

}
