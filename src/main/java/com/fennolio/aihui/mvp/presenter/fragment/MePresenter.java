/*
 * Presents the current user's profile. getUserInfo wraps the session's mid and mas values in a
 * JSON body and sends it through the Retrofit API. On a successful response it caches the user
 * data and passes the result to the view. The subscription is handed to addSubscrebe from the base
 * presenter.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.fragment.MeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.aihui.utils.CacheUtils;

import javax.inject.Inject;

import rx.Subscription;

public class MePresenter extends RxPresenter<MeContract.View> implements MeContract.Presenter {

    @Inject
    public MePresenter() {
    }

    @Override
    public void getUserInfo() {
        // The request body has the shape {"session":{"mid":...,"mas":...}} and is serialized to a
        // string before the call.
        JsonObject jsonObject = new JsonObject();
        JsonObject params = new JsonObject();
        params.addProperty("mid", App.getSession().getMid());
        params.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", params);

        Subscription subscription = mRetrofitHelper.getApi().getUserInfo(jsonObject.toString())
                .compose(RxUtil.<BaseModel<UserInfo>>rxScheduleHelper())
                .subscribe(new RxSubscriber<UserInfo>() {

                    @Override
                    public void onSuccess(BaseModel<UserInfo> t) {
                        // Only the data part of the response is cached, while the view still
                        // receives the whole model including its status.
                        CacheUtils.getInstance().put("key_user_detail",t.getData());
                        mView.setUserInfo(t);
                    }

                    @Override
                    public void onFail(BaseModel<UserInfo> t) {

                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onEnd() {
                        // RxSubscriber calls _onEnd from both onCompleted and onError, so the
                        // progress indicator is hidden after a success, a business failure or a
                        // network error alike.
                        mView.hideProgress();
                    }
                });

        addSubscrebe(subscription);

    }
}
