/*
 * Shows the Glide disk cache size and offers three actions: clear that cache, open the app's store
 * page, and open AboutActivity. Clearing shows progress and waits on a one-second Rx timer passed
 * through RxUtil's scheduler helper. It clears the disk cache in onNext and updates the label in
 * onCompleted. The subscription is kept so onDestroy can unsubscribe it and stop those callbacks
 * after the screen is gone.
 */
package com.fennolio.aihui.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.aihui.utils.glide.GlideCacheUtil;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class SettingActivity extends BaseNormalActivity {

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, SettingActivity.class);
    }

    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * Holds the subscription of the latest clear-cache tap and stays null until the first tap.
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        // The size text is read once at setup; after that, only a successful clear changes it.
        tvCache.setText(GlideCacheUtil.getInstance().getCacheSize());
        setUpToolbar("设置");
    }

    @OnClick({R.id.llyt_clear_cache, R.id.llyt_comment, R.id.llyt_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llyt_clear_cache:
                // The progress shows for the wait. The timer emits once and then completes.
                // Clearing runs in onNext, and onCompleted then hides the progress and reports
                // success.
                showProgress();
                mSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS).compose(RxUtil.<Long>rxScheduleHelper())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                GlideCacheUtil.getInstance().cleanCacheDisk();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            // On error only the progress is hidden: no message is shown and the
                            // size label keeps its old value.
                            hideProgress();
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                                hideProgress();
                                // The label is set to a fixed "0MB" rather than measured again.
                                tvCache.setText("0MB");
                                showMessage(1, "清除成功");
                            }
                        });

                break;
            case R.id.llyt_comment:
                try {
                    // The market: scheme with this package's name opens its store listing in
                    // whichever app handles that scheme.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No app handles the market: URI, so startActivity threw and an error message
                    // is shown instead.
                    showMessage(2,"Couldn't launch the market !");
                }
                break;
            case R.id.llyt_about:
                AboutActivity.launcher(mActivity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where clear cache was never tapped.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
