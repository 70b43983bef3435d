/*
 * Sends an application carrying a phone and a description to the API and passes the response back
 * to the view. applyFor builds a JSON body from its arguments plus the injected Session's mid and
 * mas, and sends it as a string. The subscriber's start hook shows progress and its end hook hides
 * it, and the subscription is handed to addSubscrebe. mSession and the inherited mRetrofitHelper
 * must be injected before applyFor is called.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.mvp.contract.activity.CaiNiaoApplyForContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CaiNiaoApplyForPresenter extends RxPresenter<CaiNiaoApplyForContract.View> implements CaiNiaoApplyForContract.Presenter {

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    Session mSession;

    @Inject
    public CaiNiaoApplyForPresenter() {
    }

    @Override
    public void applyFor(String phone, String desc) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("recommend",phone);
        jsonObject.addProperty("description",desc);
        JsonObject session = new JsonObject();
        session.addProperty("mid",mSession.getMid());
        session.addProperty("mas",mSession.getMas());
        // Resulting body shape:
        // {"recommend":phone,"description":desc,"session":{"mid":…,"mas":…}}.
        jsonObject.add("session",session);

        Subscription subscribe = mRetrofitHelper.getApi().applyForCaiNiao(jsonObject.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        mView.applyFor(t);
                    }

                    @Override
                    public void onFail(BaseModel<BaseModel.StaticModel> t) {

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
        addSubscrebe(subscribe);
    }
}
