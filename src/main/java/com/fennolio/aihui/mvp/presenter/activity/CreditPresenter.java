/*
 * Loads the credit-related screens' data from the backend and hands each BaseModel to the view.
 * Each method builds a JSON body, sends its string form through mRetrofitHelper.getApi(), and
 * composes the result with RxUtil.rxScheduleHelper(). It then subscribes with an RxSubscriber and
 * registers the Subscription through addSubscrebe. Four methods read mid and mas from the injected
 * mSession, while bindQuery reads them from App.getSession(). bindQuery also stores its result in
 * SharedPreferenceUtil before notifying the view. lecturercertificate is the only method that
 * forwards failures to the view, and both mSession and mRetrofitHelper are set by the members
 * injector after construction.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.CreditContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CreditContainer;
import com.fennolio.aihui.mvp.model.CreditDetail;
import com.fennolio.aihui.mvp.model.ExclusiveCourseEnroll;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CreditPresenter extends RxPresenter<CreditContract.View> implements CreditContract.Presenter {
    /**
     * Source of mid and mas for every request except bindQuery; it is null until injectMembers has
     * run.
     */
    @Inject
    Session mSession;

    @Inject
    public CreditPresenter() {
    }

    /**
     * Sends {"type", "pagination":{"page","rows":Constant.LIMIT}, "session"}, with type at the top
     * level rather than inside pagination.
     */
    @Override
    public void getCreditList(final int page, int type) {
        JsonObject jsonObject = new JsonObject();
        JsonObject paginationParams = new JsonObject();
        jsonObject.addProperty("type", type);
        paginationParams.addProperty("page", page);
        paginationParams.addProperty("rows", Constant.LIMIT);
        jsonObject.add("pagination", paginationParams);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", mSession.getMid());
        sessionParams.addProperty("mas", mSession.getMas());
        jsonObject.add("session", sessionParams);
        Subscription rxSubscription = mRetrofitHelper.getApi().getCreditList(jsonObject.toString())
                .compose(RxUtil.<BaseModel<CreditContainer>>rxScheduleHelper())
                .subscribe(new RxSubscriber<CreditContainer>() {
                    @Override
                    public void onSuccess(BaseModel<CreditContainer> t) {
                        mView.setCreditList(t);
                    }

                    @Override
                    public void onFail(BaseModel<CreditContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // A progress indicator appears only for page 1, so with page 3 the list
                        // loads without one. _onEnd still calls hideProgress.
                        if (page == 1) {
                            mView.showProgress();
                        }
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Always asks for the first page with Constant.LIMIT rows, and no page argument can change
     * that.
     */
    @Override
    public void getCreditDetail() {

        JsonObject jsonObject = new JsonObject();
        JsonObject paginationParams = new JsonObject();
        paginationParams.addProperty("page", 1);
        paginationParams.addProperty("rows", Constant.LIMIT);
        jsonObject.add("pagination", paginationParams);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", mSession.getMid());
        sessionParams.addProperty("mas", mSession.getMas());
        jsonObject.add("session", sessionParams);
        Subscription rxSubscription = mRetrofitHelper.getApi().getCreditDetail(jsonObject.toString())
                .compose(RxUtil.<BaseModel<CreditDetail>>rxScheduleHelper())
                .subscribe(new RxSubscriber<CreditDetail>() {
                    @Override
                    public void onSuccess(BaseModel<CreditDetail> t) {
                        mView.setCreditDetail(t);
                    }

                    @Override
                    public void onFail(BaseModel<CreditDetail> t) {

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
        addSubscrebe(rxSubscription);
    }

    /**
     * Sends only the session and passes the ExclusiveCourseEnroll result to
     * setExclusiveCourseEnroll.
     */
    @Override
    public void exclusiveCourseEnroll() {

        JsonObject jsonObject = new JsonObject();
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", mSession.getMid());
        sessionParams.addProperty("mas", mSession.getMas());
        jsonObject.add("session", sessionParams);
        Subscription rxSubscription = mRetrofitHelper.getApi().getExclusiveCourseEnroll(jsonObject.toString())
                .compose(RxUtil.<BaseModel<ExclusiveCourseEnroll>>rxScheduleHelper())
                .subscribe(new RxSubscriber<ExclusiveCourseEnroll>() {
                    @Override
                    public void onSuccess(BaseModel<ExclusiveCourseEnroll> t) {
                        mView.setExclusiveCourseEnroll(t);
                    }

                    @Override
                    public void onFail(BaseModel<ExclusiveCourseEnroll> t) {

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
        addSubscrebe(rxSubscription);
    }

    /**
     * Sends only the session; success and failure both reach lecturercertificate.
     */
    @Override
    public void lecturercertificate() {
        JsonObject jsonObject = new JsonObject();
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", mSession.getMid());
        sessionParams.addProperty("mas", mSession.getMas());
        jsonObject.add("session", sessionParams);
        Subscription rxSubscription = mRetrofitHelper.getApi().getLecturerCertificate(jsonObject.toString())
                .compose(RxUtil.<BaseModel<LecturerCertificate>>rxScheduleHelper())
                .subscribe(new RxSubscriber<LecturerCertificate>() {
                    @Override
                    public void onSuccess(BaseModel<LecturerCertificate> t) {
                        mView.lecturercertificate(t);
                    }

                    @Override
                    public void onFail(BaseModel<LecturerCertificate> t) {
                        // Unlike the other failure handlers, this one forwards the unsuccessful
                        // BaseModel, so the view callback must cope with a result that did not
                        // succeed.
                        mView.lecturercertificate(t);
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
        addSubscrebe(rxSubscription);
    }

    /**
     * Uses App.getSession() instead of the injected mSession, so the two must hold the same
     * credentials for the requests to agree.
     */
    @Override
    public void bindQuery() {
        JsonObject jsonObject = new JsonObject();
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", App.getSession().getMid());
        sessionParams.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", sessionParams);
        Subscription rxSubscription = mRetrofitHelper.getApi().bindQuery(jsonObject.toString())
                .compose(RxUtil.<BaseModel<FanDuolaBindContainer>>rxScheduleHelper())
                .subscribe(new RxSubscriber<FanDuolaBindContainer>() {
                    @Override
                    public void onSuccess(BaseModel<FanDuolaBindContainer> t) {
                        // The data is serialized with a new Gson and stored under "key_bind"
                        // before the view is told. Code reading that key therefore sees data at
                        // least as new as what the view received.
                        SharedPreferenceUtil.put("key_bind", new Gson().toJson(t.getData()));
                        mView.bindQuery(t.getData());
                    }

                    @Override
                    public void onFail(BaseModel<FanDuolaBindContainer> t) {

                    }

                    // Starts without showing progress, unlike the other requests; _onEnd still
                    // calls hideProgress.
                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });
        addSubscrebe(rxSubscription);
    }


}
