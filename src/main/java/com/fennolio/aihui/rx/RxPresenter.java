package com.fennolio.aihui.rx;

import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter. Requests added with addSubscrebe are cancelled on detachView, so their
 * callbacks never reach a detached view.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    @Inject
    public RetrofitHelper mRetrofitHelper;

    protected T mView;

    private CompositeSubscription mCompositeSubscription;

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // An unsubscribed CompositeSubscription refuses new ones, so a fresh one is made on the
        // next addSubscrebe.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
