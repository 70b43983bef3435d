/*
 * Requests the home data and the TourtheWorldEnroll data through the API from mRetrofitHelper.
 * Each result goes to its own view setter, with progress shown on start and hidden on end. The
 * home request has no body. The enroll request sends only the session. exclusiveCourseEnroll
 * replaces the injected mSession with App.getSession(), so any later read of mSession sees that
 * object.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.google.gson.JsonObject;
import com.fennolio.aihui.api.RetrofitHelper;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.fragment.HomeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.HomeData;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.TourtheWorldEnroll;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter() {

    }

    /**
     * Both fields are filled by injection and must be set before either request method runs.
     */
    @Inject
    RetrofitHelper mRetrofitHelper;
    @Inject
    Session mSession;

    @Override
    public void getHomeData() {
        Subscription subscription = mRetrofitHelper.getApi()
                .getHomeData()
                .compose(RxUtil.<BaseModel<HomeData>>rxScheduleHelper())
                .subscribe(new RxSubscriber<HomeData>() {
                    @Override
                    public void onSuccess(BaseModel<HomeData> t) {
                        mView.setHomeData(t);
                    }

                    @Override
                    public void onFail(BaseModel<HomeData> t) {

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

    @Override
    public void exclusiveCourseEnroll() {
        // Overwrites the injected session, so the credentials always come from App.getSession() at
        // call time.
        mSession = App.getSession();
        JsonObject jsonObject = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());
        // The body is only {"session": {"mid": ..., "mas": ...}} with no other fields.
        jsonObject.add("session", session);

        Subscription subscription = mRetrofitHelper.getApi()
                .getTourtheWorldEnroll(jsonObject.toString())
                .compose(RxUtil.<BaseModel<TourtheWorldEnroll>>rxScheduleHelper())
                .subscribe(new RxSubscriber<TourtheWorldEnroll>() {

                    @Override
                    public void onSuccess(BaseModel<TourtheWorldEnroll> data) {
                        // The whole BaseModel is passed on; a failed response goes to the empty
                        // onFail below and never reaches the view.
                        mView.setExclusiveCourseEnroll(data);
                    }

                    @Override
                    public void onFail(BaseModel<TourtheWorldEnroll> data) {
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
