/*
 * Sends the course detail screen's requests to the backend and passes each response to the view.
 * Every public method builds a JsonObject body and sends its string form to the matching call on
 * mRetrofitHelper.getApi(). The result is composed with RxUtil.rxScheduleHelper() and subscribed
 * with an RxSubscriber whose onSuccess forwards the BaseModel to a view method of the same
 * purpose. Each Subscription is then handed to addSubscrebe. Most bodies carry a "session" object
 * with mid and mas read from App.getSession(); getCourseComment sends only the id. mRetrofitHelper
 * is assigned by the members injector after construction, so none of these methods can run before
 * injection. All onFail handlers are empty, so an unsuccessful response reaches no view callback
 * from here.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.CourseDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 课程详情实现类
 */
public class CourseDetailPresenter extends RxPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    /**
     * Takes no arguments so the factory can call it directly; mRetrofitHelper stays unset until
     * the members injector runs on the new instance.
     */
    @Inject
    public CourseDetailPresenter() {
    }

    /**
     * Sends {"id", "pagination":{"page","rows":Constant.LIMIT}, "session":{"mid","mas"}} and
     * passes the course detail to setCourseDetail; page is final because the subscriber's _onStart
     * reads it.
     */
    @Override
    public void getCourseDetail(String id, final int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        JsonObject paginationParams = new JsonObject();
        paginationParams.addProperty("page", page);
        paginationParams.addProperty("rows", Constant.LIMIT);
        jsonObject.add("pagination", paginationParams);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", App.getSession().getMid());
        sessionParams.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", sessionParams);
        // The API takes the whole body as one JSON string, so the nested objects must all be
        // attached before toString is called here.
        Subscription rxSubscription = mRetrofitHelper.getApi().getCourseDetail(jsonObject.toString())
                .compose(RxUtil.<BaseModel<CourseDetail>>rxScheduleHelper())
                .subscribe(new RxSubscriber<CourseDetail>() {
                    @Override
                    public void onSuccess(BaseModel<CourseDetail> t) {
                        mView.setCourseDetail(t);
                    }

                    @Override
                    public void onFail(BaseModel<CourseDetail> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Only the first page shows the progress indicator; for example, page 1
                        // shows it and page 2 does not. _onEnd calls hideProgress for every page
                        // either way.
                        if (page == 1) {
                            mView.showProgress();
                        }
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });
        // Registers the call with the base presenter so it is tracked together with the other
        // requests of this presenter.
        addSubscrebe(rxSubscription);
    }

    /**
     * Body is {"id", "session", "pay_type", "logid"}; pay_type is final so onSuccess can hand it
     * back with the WXPayParams result. The view can then tell which payment type the parameters
     * belong to.
     */
    @Override
    public void courseEnroll(String courseId, final String pay_type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", courseId);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", App.getSession().getMid());
        sessionParams.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", sessionParams);
        jsonObject.addProperty("pay_type", pay_type);
        // logid is always included with a fixed value and never taken from the caller.
        jsonObject.addProperty("logid", "");
        Subscription rxSubscription = mRetrofitHelper.getApi().courseEnroll(jsonObject.toString())
                .compose(RxUtil.<BaseModel<WXPayParams>>rxScheduleHelper())
                .subscribe(new RxSubscriber<WXPayParams>() {
                    @Override
                    public void onSuccess(BaseModel<WXPayParams> t) {
                        mView.courseEnroll(t, pay_type);
                    }

                    @Override
                    public void onFail(BaseModel<WXPayParams> t) {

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
     * Sends the course id with the session and passes the plain StaticModel result to
     * collectCourse.
     */
    @Override
    public void collectCourse(String courseId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", courseId);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", App.getSession().getMid());
        sessionParams.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", sessionParams);

        Subscription rxSubscription = mRetrofitHelper.getApi().collectCourse(jsonObject.toString())
                .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        mView.collectCourse(t);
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
        addSubscrebe(rxSubscription);
    }

    /**
     * The only request here with neither session nor pagination, so it does not depend on
     * App.getSession().
     */
    @Override
    public void getCourseComment(String courseId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", courseId);

        Subscription rxSubscription = mRetrofitHelper.getApi().getCourseComment(jsonObject.toString())
                .compose(RxUtil.<BaseModel<CommentContainer>>rxScheduleHelper())
                .subscribe(new RxSubscriber<CommentContainer>() {
                    @Override
                    public void onSuccess(BaseModel<CommentContainer> t) {
                        mView.setCourseComment(t);
                    }

                    @Override
                    public void onFail(BaseModel<CommentContainer> t) {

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
     * The caller's id is sent as "cid" and eid as "eid", together with the content text and the
     * numeric rank. Callers must pass them in this parameter order.
     */
    @Override
    public void commentCourse(String id, String eid, String content, int rank) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eid", eid);
        jsonObject.addProperty("cid", id);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("rank", rank);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", App.getSession().getMid());
        sessionParams.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", sessionParams);

        Subscription rxSubscription = mRetrofitHelper.getApi().commentAdd(jsonObject.toString())
                .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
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
        addSubscrebe(rxSubscription);
    }

    /**
     * Fetches the reward preview for lesson lid of course cid.
     */
    @Override
    public void courserewardPreview(int lid, String cid) {
        // When App.isLogin() is false the method returns without a request, a progress indicator
        // or any view callback, so the view gets no preview at all.
        if (App.isLogin()){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("lid", lid);
            jsonObject.addProperty("cid", cid);
            JsonObject sessionParams = new JsonObject();
            sessionParams.addProperty("mid", App.getSession().getMid());
            sessionParams.addProperty("mas", App.getSession().getMas());
            jsonObject.add("session", sessionParams);

            Subscription rxSubscription = mRetrofitHelper.getApi().courserewardPreview(jsonObject.toString())
                    .compose(RxUtil.<BaseModel<CourserewardPreview>>rxScheduleHelper())
                    .subscribe(new RxSubscriber<CourserewardPreview>() {
                        @Override
                        public void onSuccess(BaseModel<CourserewardPreview> t) {
                            mView.courserewardPreview(t);
                        }

                        @Override
                        public void onFail(BaseModel<CourserewardPreview> t) {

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

    }

    /**
     * reward_score is sent as a string while lid stays numeric, so the caller must have the score
     * already formatted.
     */
    @Override
    public void coursereward(int lid, String cid, String reward_score) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reward_score", reward_score);
        jsonObject.addProperty("lid", lid);
        jsonObject.addProperty("cid", cid);
        JsonObject sessionParams = new JsonObject();
        sessionParams.addProperty("mid", App.getSession().getMid());
        sessionParams.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", sessionParams);

        Subscription rxSubscription = mRetrofitHelper.getApi().coursereward(jsonObject.toString())
                .compose(RxUtil.<BaseModel<BaseModel.StaticModel>>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        mView.coursereward(t);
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
        addSubscrebe(rxSubscription);
    }
}
