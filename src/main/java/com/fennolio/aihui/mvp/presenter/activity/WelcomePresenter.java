/*
 * Presenter for the welcome screen that adds no behavior to RxPresenter; its no-arg constructor is
 * marked for injection.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.mvp.contract.activity.WelcomeContract;
import com.fennolio.aihui.rx.RxPresenter;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View>
        implements WelcomeContract.Presenter {
    @Inject
    public WelcomePresenter() {
    }
}
