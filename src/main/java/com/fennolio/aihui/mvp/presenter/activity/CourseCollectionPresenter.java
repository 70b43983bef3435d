/*
 * Fetches one page of collected courses of a given type and forwards the response to the view.
 * getCourses builds a JSON body with the type, a pagination block holding the page and
 * Constant.LIMIT rows, and the injected Session's mid and mas. It then subscribes through
 * RxUtil.rxScheduleHelper() and hands the subscription to addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.CourseCollectionContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CollectCourseContainer;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CourseCollectionPresenter extends RxPresenter<CourseCollectionContract.View> implements CourseCollectionContract.Presenter {
    @Inject
    Session mSession;

    @Inject
    public CourseCollectionPresenter() {
    }

    @Override
    public void getCourses(String type,final int page) {

        JsonObject body = new JsonObject();
        body.addProperty("type",type);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page",page);
        // Example body for type "x" and page 2:
        // {"type":"x","pagination":{"page":2,"rows":LIMIT},"session":{…}}.
        pagination.addProperty("rows",Constant.LIMIT);
        body.add("pagination",pagination);

        JsonObject session = new JsonObject();
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());
        body.add("session", session);

        Subscription subscription = mRetrofitHelper.getApi().getCourseCollection(body.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<CollectCourseContainer>() {
                    @Override
                    public void onSuccess(BaseModel<CollectCourseContainer> t) {
                        // The view receives the whole BaseModel wrapper, not just the
                        // CollectCourseContainer.
                        mView.setCourses(t);
                    }

                    @Override
                    public void onFail(BaseModel<CollectCourseContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Only page 1 shows progress, so later pages load without it, yet _onEnd
                        // calls hideProgress on every page.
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
