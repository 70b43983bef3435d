/*
 * Handles wealth requests for the signed-in user: withdrawing, loading a wealth summary, and
 * paging through withdrawal records. Each method wraps mid and mas from the injected mSession in a
 * session object and adds its own fields. It then sends the JSON string through the API from
 * mRetrofitHelper with RxUtil's scheduling transformer and registers the Subscription with
 * addSubscrebe. Results reach the view as whole BaseModel objects, and every method hides progress
 * in _onEnd.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.WealthContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.BaseModel.StaticModel;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.WealthInfo;
import com.fennolio.aihui.mvp.model.WealthWithDrawalContainer;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class WealthPresenter extends RxPresenter<WealthContract.View> implements WealthContract.Presenter {
    @Inject
    Session mSession;

    @Inject
    public WealthPresenter() {
    }

    @Override
    public void withdrawal(int money) {
        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        // Reads the injected mSession, so injection must fill it before any request method runs,
        // or this throws NullPointerException.
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());

        json.add("session", session);
        // The amount is sent under the key score: withdrawal(100) sends
        // {"session":{...},"score":100}.
        json.addProperty("score", money);

        Subscription subscription = mRetrofitHelper.getApi()
                .withdrawal(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<StaticModel> t) {
                        mView.withdrawal(t);
                    }

                    @Override
                    public void onFail(BaseModel<StaticModel> t) {
                        // Failure reaches the same view method as success, so the view tells them
                        // apart by the model's status.
                        mView.withdrawal(t);
                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getWealthInfo() {
        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());

        json.add("session", session);

        Subscription subscription = mRetrofitHelper.getApi()
                .getWealthInfi(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<WealthInfo>() {
                    @Override
                    public void onSuccess(BaseModel<WealthInfo> t) {
                        // The whole model is passed on, not just its data, and only on success; a
                        // failed summary does not reach the view.
                        mView.setWealthInfo(t);
                    }

                    @Override
                    public void onFail(BaseModel<WealthInfo> t) {

                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(subscription);

    }

    @Override
    public void getWithdrawalList(int page) {

        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());

        json.add("session", session);

        // Paging parameters: page is the caller's page number and rows is Constant.LIMIT. The type
        // field is fixed to withdrawal.
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("rows", Constant.LIMIT);

        json.add("pagination", pagination);
        json.addProperty("type", "withdrawal");

        Subscription subscription = mRetrofitHelper.getApi()
                .getWithdrawalList(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<WealthWithDrawalContainer>() {
                    @Override
                    public void onSuccess(BaseModel<WealthWithDrawalContainer> t) {
                        mView.setWithDrawalList(t);
                    }

                    @Override
                    public void onFail(BaseModel<WealthWithDrawalContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Progress appears only for the first page. getWithdrawalList(1) shows it
                        // and getWithdrawalList(2) does not, while _onEnd calls hideProgress in
                        // both cases.
                        if (page == 1)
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
