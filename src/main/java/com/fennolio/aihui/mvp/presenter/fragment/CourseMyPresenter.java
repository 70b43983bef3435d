/*
 * Loads one page of the member's courses for a given type and passes the BaseModel result to the
 * view's setCourses. The session credentials come from the injected mSession, so it must be set
 * before getCourses runs.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.fragment.CourseMyContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.EnrollCourseContainer;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CourseMyPresenter extends RxPresenter<CourseMyContract.View>
    implements CourseMyContract.Presenter {
  @Inject Session mSession;

  @Inject
  public CourseMyPresenter() {}

  @Override
  public void getCourses(String type, final int page) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("type", type);

    JsonObject pagination = new JsonObject();
    pagination.addProperty("page", page);
    pagination.addProperty("rows", Constant.LIMIT);
    // With page 2 the pagination object is {"page":2,"rows":Constant.LIMIT}, so the server returns
    // the second block of Constant.LIMIT rows.
    jsonObject.add("pagination", pagination);

    JsonObject session = new JsonObject();
    // If mSession has not been injected this throws a NullPointerException before any request is
    // made.
    session.addProperty("mid", mSession.getMid());
    session.addProperty("mas", mSession.getMas());
    jsonObject.add("session", session);

    Subscription subscription =
        mRetrofitHelper
            .getApi()
            .getCourseMy(jsonObject.toString())
            .compose(RxUtil.rxScheduleHelper())
            .subscribe(
                new RxSubscriber<EnrollCourseContainer>() {
                  @Override
                  public void onSuccess(BaseModel<EnrollCourseContainer> t) {
                    mView.setCourses(t);
                  }

                  @Override
                  public void onFail(BaseModel<EnrollCourseContainer> t) {}

                  @Override
                  public void _onStart() {
                    // Only the first page shows progress, so loading page 2 or later gives no
                    // spinner. _onEnd below hides progress for every page.
                    if (page == 1) mView.showProgress();
                  }

                  @Override
                  public void _onEnd() {
                    mView.hideProgress();
                  }
                });
    addSubscrebe(subscription);
  }
}
