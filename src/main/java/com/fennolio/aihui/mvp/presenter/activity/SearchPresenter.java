/*
 * Runs two paged keyword searches for the bound view, one for courses and one for lecturers,
 * through the Retrofit API in mRetrofitHelper. Each method builds a Gson JSON body with the
 * keyword and a pagination object of page and Constant.LIMIT rows. It forwards a successful
 * BaseModel to setCourses or setLecturer and registers its Subscription with addSubscrebe. No
 * Session is injected or sent.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.SearchContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseContainer;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {

    @Inject
    public SearchPresenter() {
    }

    @Override
    public void getCourses(String keyword, int page) {

        // Course body, for example with keyword "java" and page 2:
        // {"keyword":"java","pagination":{"page":2,"rows":Constant.LIMIT},"type":"","modality":"","recommend":""}.
        // The three filters are always sent as empty strings.
        JsonObject object = new JsonObject();
        object.addProperty("keyword", keyword);

        JsonObject paginationObject = new JsonObject();
        paginationObject.addProperty("page", page);
        paginationObject.addProperty("rows", Constant.LIMIT);

        object.add("pagination", paginationObject);

        object.addProperty("type", "");
        object.addProperty("modality", "");
        object.addProperty("recommend", "");

        Subscription rxSubcription = mRetrofitHelper.getApi().getCourses(object.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<CourseContainer>() {
                    @Override
                    public void onSuccess(BaseModel<CourseContainer> t) {
                        mView.setCourses(t);
                    }

                    @Override
                    public void onFail(BaseModel<CourseContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Progress is shown only when page is 1, so later pages load without it,
                        // yet _onEnd calls hideProgress for every page.
                        if (page == 1) {
                            mView.showProgress();
                        }
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(rxSubcription);

    }

    @Override
    public void getLecturer(String keyword, int page) {

        // Same body as getCourses without the type, modality and recommend fields, for example
        // {"keyword":"java","pagination":{"page":1,"rows":Constant.LIMIT}}.
        JsonObject object = new JsonObject();
        object.addProperty("keyword", keyword);
        JsonObject paginationObject = new JsonObject();
        paginationObject.addProperty("page", page);
        paginationObject.addProperty("rows", Constant.LIMIT);

        object.add("pagination", paginationObject);


        Subscription rxSubcription = mRetrofitHelper.getApi().getLecturers(object.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<LecturerContainer>() {
                    @Override
                    public void onSuccess(BaseModel<LecturerContainer> t) {
                        mView.setLecturer(t);
                    }

                    @Override
                    public void onFail(BaseModel<LecturerContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Only the first page shows progress here too; page is read inside the
                        // subscriber, so the value passed to this call is the one checked.
                        if (page == 1) {
                            mView.showProgress();
                        }
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(rxSubcription);


    }
}
