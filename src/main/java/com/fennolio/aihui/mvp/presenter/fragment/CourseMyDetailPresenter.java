/*
 * Fetches the detail of one of the member's courses and posts a comment on a course. Each method
 * builds a JSON body, turns it into a string and sends it through the API from mRetrofitHelper.
 * Both bodies carry a session object read from App.getSession() at call time. Each request shows
 * progress in _onStart and hides it in _onEnd. On success the whole BaseModel goes to a view
 * method, and each subscription is handed to addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.CourseMyDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.EnrollContainer;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CourseMyDetailPresenter extends RxPresenter<CourseMyDetailContract.View>
        implements CourseMyDetailContract.Presenter {

    @Inject
    public CourseMyDetailPresenter() {

    }

    /**
     * Sends {"id": id, "session": {"mid": ..., "mas": ...}}. The session values are read afresh
     * from App.getSession() on each call, not from an injected field.
     */
    @Override
    public void getCourseDetail(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", session);
        Subscription subscription = mRetrofitHelper.getApi()
                .getMyCourseDetail(jsonObject.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<EnrollContainer>() {
                    @Override
                    public void onSuccess(BaseModel<EnrollContainer> t) {
                        mView.setCourseDetail(t);
                    }

                    // A failed response reaches this empty handler, so the view gets no detail and
                    // no error from this subscriber.
                    @Override
                    public void onFail(BaseModel<EnrollContainer> t) {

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
        // The subscription is handed to RxPresenter through addSubscrebe, so the presenter holds
        // it alongside its other requests.
        addSubscrebe(subscription);
    }

    /**
     * Sends {"cid", "eid", "content", "rank", "session"}. rank goes out as a JSON number and the
     * ids and content as strings: rank 4 gives "rank":4, and eid "7" gives "eid":"7".
     */
    @Override
    public void commentCourse(String cid, String eid, String content, int rank) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cid", cid);
        jsonObject.addProperty("eid", eid);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("rank", rank);
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", session);
        Subscription subscription = mRetrofitHelper.getApi()
                .commentAdd(jsonObject.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        // The whole BaseModel, not only its payload, is passed to commentSuccess.
                        mView.commentSuccess(t);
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
        addSubscrebe(subscription);
    }
}
