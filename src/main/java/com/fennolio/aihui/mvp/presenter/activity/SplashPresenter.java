/*
 * Shows the view's animation and then, after a fixed delay, calls launcherLogin on the view.
 * doSplash calls showAnimate first and then starts the timer, whose Subscription is registered
 * with addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.mvp.contract.activity.SplashContract;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    private static final int COUNT_DOWN_TIME = 2200;

    @Inject
    public SplashPresenter() {
    }

    @Override
    public void doSplash() {
        mView.showAnimate();
        startShutDown();
    }


    private void startShutDown() {

        // timer emits a single 0 after COUNT_DOWN_TIME milliseconds (2200 ms here), so
        // launcherLogin runs at most once per doSplash call.
        Subscription rxSubcription = Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxScheduleHelper())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.launcherLogin();
                    }
                });

        addSubscrebe(rxSubcription);
    }
}
