/*
 * Loads two kinds of data for the same screen through the API and forwards each result to the
 * view. lecturercertificate sends only the Session's mid and mas. getAccountLog adds a type and a
 * pagination block holding the requested page and Constant.LIMIT rows. Each call passes its
 * observable through RxUtil.rxScheduleHelper(), shows and hides progress around the request, and
 * hands its subscription to addSubscrebe. The injected Session and mRetrofitHelper must be set
 * before either method runs.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.CaiNiaoContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CaiNiaoDetail;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CaiNiaoPresenter extends RxPresenter<CaiNiaoContract.View> implements CaiNiaoContract.Presenter {

    @Inject
    Session mSession;

    @Inject
    public CaiNiaoPresenter() {
    }

    @Override
    public void lecturercertificate() {
        JsonObject infoObject = new JsonObject();
        JsonObject sessionObject = new JsonObject();
        sessionObject.addProperty("mid", mSession.getMid());
        sessionObject.addProperty("mas", mSession.getMas());
        infoObject.add("session", sessionObject);

        // The explicit type argument on rxScheduleHelper pins the stream to LecturerCertificate,
        // while getAccountLog relies on inference instead.
        Subscription subscription = mRetrofitHelper.getApi().getRookielecturercertificate(infoObject.toString())
                .compose(RxUtil.<LecturerCertificate>rxScheduleHelper())
                .subscribe(new RxSubscriber<LecturerCertificate>() {
                    @Override
                    public void _onStart() {
                        mView.showProgress();
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }

                    @Override
                    public void onSuccess(BaseModel<LecturerCertificate> t) {
                        mView.lecturercertificate(t);
                    }

                    // Failures go to the same view method as successes, so the view must inspect t
                    // itself to tell them apart.
                    @Override
                    public void onFail(BaseModel<LecturerCertificate> t) {
                        mView.lecturercertificate(t);
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getAccountLog(int type,final int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type",type);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page",page);
        // page is passed through unchanged; for example, page 2 sends {"page":2,"rows":LIMIT}.
        pagination.addProperty("rows",Constant.LIMIT);
        jsonObject.add("pagination",pagination);
        JsonObject session = new JsonObject();
        session.addProperty("mid",mSession.getMid());
        session.addProperty("mas",mSession.getMas());
        jsonObject.add("session",session);

        Subscription subscription = mRetrofitHelper.getApi().getAccountLogs(jsonObject.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<CaiNiaoDetail>() {
                    @Override
                    public void onSuccess(BaseModel<CaiNiaoDetail> t) {
                        mView.setAccountLog(t);
                    }

                    @Override
                    public void onFail(BaseModel<CaiNiaoDetail> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Progress shows only for the first page, so page 2 or later loads without
                        // it, yet _onEnd still calls hideProgress for every page.
                        if (page==1){
                            mView.showProgress();
                        }
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });
        addSubscrebe(subscription);
    }
}
