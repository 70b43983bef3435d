/*
 * Loads paged course lists through two getCourses overloads that call the same API with different
 * filters and send no session. One filters by keyword and sends empty type, modality and
 * recommend. The other filters by type and modality, with a separate case for recommended courses.
 * Both show progress only for page 1, hide it when done, pass results to setCourses and hand the
 * subscription to addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.fragment;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.fragment.CourseContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseContainer;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CoursePresenter extends RxPresenter<CourseContract.View>
    implements CourseContract.Presenter {
  @Inject
  public CoursePresenter() {}

  @Override
  public void getCourses(String keyword, final int page) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("keyword", keyword);

    JsonObject pagination = new JsonObject();
    pagination.addProperty("page", page);
    pagination.addProperty("rows", Constant.LIMIT);
    jsonObject.add("pagination", pagination);

    // The unused filters are sent as empty strings, not left out.
    jsonObject.addProperty("type", "");
    jsonObject.addProperty("modality", "");
    jsonObject.addProperty("recommend", "");

    Subscription subscription =
        mRetrofitHelper
            .getApi()
            .getCourses(jsonObject.toString())
            .compose(RxUtil.rxScheduleHelper())
            .subscribe(
                new RxSubscriber<CourseContainer>() {
                  @Override
                  public void onSuccess(BaseModel<CourseContainer> t) {
                    mView.setCourses(t);
                  }

                  @Override
                  public void onFail(BaseModel<CourseContainer> t) {}

                  @Override
                  public void _onStart() {
                    if (page == 1) mView.showProgress();
                  }

                  @Override
                  public void _onEnd() {
                    mView.hideProgress();
                  }
                });
    addSubscrebe(subscription);
  }

  /**
   * 获取课程列表
   */
  @Override
  public void getCourses(int type, int modality, final int page) {
    // The keyword is always empty here, so this overload never narrows by text.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("keyword", "");

    JsonObject pagination = new JsonObject();
    pagination.addProperty("page", page);
    pagination.addProperty("rows", Constant.LIMIT);
    jsonObject.add("pagination", pagination);
    if (type == 2) { // 类型 2 请求推荐课程
      // In this branch the modality argument is ignored. recommend goes out as the number 1, and
      // type and modality as the string "0": type 2 with modality 5 sends
      // "recommend":1,"type":"0","modality":"0".
      jsonObject.addProperty("recommend", 1);
      jsonObject.addProperty("type", "0");
      jsonObject.addProperty("modality", "0");
    } else {
      // Other types send type and modality as numbers and recommend as an empty string: type 1
      // with modality 3 gives "type":1,"modality":3,"recommend":"".
      jsonObject.addProperty("type", type);
      jsonObject.addProperty("modality", modality);
      jsonObject.addProperty("recommend", "");
    }
    Subscription subscription =
        mRetrofitHelper
            .getApi()
            .getCourses(jsonObject.toString())
            .compose(RxUtil.rxScheduleHelper())
            .subscribe(
                new RxSubscriber<CourseContainer>() {
                  @Override
                  public void onSuccess(BaseModel<CourseContainer> t) {
                    mView.setCourses(t);
                  }

                  @Override
                  public void onFail(BaseModel<CourseContainer> t) {}

                  @Override
                  public void _onStart() {
                    // Progress shows only for the first page; later pages load without it.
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
