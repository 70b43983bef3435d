/*
 * Logs the user in with a caller-built JSON string and spreads the result across the app. On
 * success, the member details and the session are cached, a MessageChange(true) event is posted on
 * the app event bus, and then the view is notified. Progress is shown from the start of the
 * request to its end, and the subscription goes to addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.fennolio.aihui.app.App;
import com.fennolio.aihui.event.MessageChange;
import com.fennolio.aihui.mvp.contract.activity.LoginContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UserDetail;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.aihui.utils.CacheUtils;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(String json) {

        // json is sent unchanged, so the caller is responsible for building the whole login body.
        Subscription subscription = mRetrofitHelper.getApi().login(json)
                .compose(RxUtil.<UserDetail>rxScheduleHelper())
                .subscribe(new RxSubscriber<UserDetail>() {
                    @Override
                    public void onSuccess(BaseModel<UserDetail> t) {
                        // The cache is written before the event is posted and before the view is
                        // told, so the new member and session are stored by the time either
                        // reacts. A null getData() would throw here before anything is cached.
                        CacheUtils.getInstance().put("key_user_detail", t.getData().getMember());
                        CacheUtils.getInstance().put("key_session", t.getData().getSession());
                        App.getInstance().getEventBus().post(new MessageChange(true));
                        // The view runs last and receives the full wrapper.
                        mView.success(t);
                    }

                    @Override
                    public void onFail(BaseModel<UserDetail> t) {

                    }

                    @Override
                    public void _onStart() {
                        mView.showProgress();
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(subscription);
    }
}
