/*
 * Presenter for OneContract views that stores the RetrofitHelper passed to its injectable
 * constructor in a private field and declares no methods of its own.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.mvp.contract.fragment.OneContract;
import com.fennolio.aihui.rx.RxPresenter;

import javax.inject.Inject;

public class OnePresenter extends RxPresenter<OneContract.View> implements OneContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public OnePresenter(RetrofitHelper retrofitHelper) {

        mRetrofitHelper = retrofitHelper;
    }

}
