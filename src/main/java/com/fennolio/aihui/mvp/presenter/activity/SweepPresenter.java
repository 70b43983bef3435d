/*
 * Declares an injectable presenter for SweepContract.View with no fields or methods of its own
 * beyond what RxPresenter supplies.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.mvp.contract.activity.SweepContract;
import com.fennolio.aihui.rx.RxPresenter;

import javax.inject.Inject;

public class SweepPresenter extends RxPresenter<SweepContract.View> implements SweepContract.Presenter {
    @Inject
    public SweepPresenter() {
    }
}
