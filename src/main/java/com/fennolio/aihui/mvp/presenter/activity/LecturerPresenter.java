/*
 * Runs two paged lecturer queries, a keyword search and a detail listing for one lecturer, and
 * passes each wrapped result to the view. Both methods build a JSON body containing a pagination
 * object with page and rows, and both send it through the API with the shared scheduling
 * transformer. Both register the subscription with addSubscrebe. Progress is shown only for page
 * 1, yet hideProgress runs at the end of every request, so later pages load without the indicator
 * appearing. The two methods differ only in their filter fields and in the rows value.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.LecturerContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerDetail;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class LecturerPresenter extends RxPresenter<LecturerContract.View>
        implements LecturerContract.Presenter {


    @Inject
    public LecturerPresenter() {
    }

    @Override
    public void getLecturer(String keyword, final int page) {
        // The body is {"keyword":keyword,"pagination":{"page":page,"rows":Constant.LIMIT}}, so the
        // page size comes from the shared constant.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", keyword);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("rows", Constant.LIMIT);
        jsonObject.add("pagination", pagination);
        Subscription subscription = mRetrofitHelper.getApi().getLecturers(jsonObject.toString())
                .compose(RxUtil.<LecturerContainer>rxScheduleHelper())
                .subscribe(new RxSubscriber<LecturerContainer>() {

                    @Override
                    public void onSuccess(BaseModel<LecturerContainer> t) {
                        // The view gets the whole wrapper and must handle the data for whichever
                        // page was asked for.
                        mView.setLecturer(t);
                    }

                    @Override
                    public void onFail(BaseModel<LecturerContainer> t) {

                    }

                    @Override
                    public void _onStart() {
                        // For example, page 1 shows the indicator and page 2 does not; in both
                        // cases _onEnd still calls hideProgress.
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

    @Override
    public void getLecturerDetail(String id, String modality, String type, final int page) {

        // id, modality and type are sent as given; no defaults are filled in for null values.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("modality", modality);
        jsonObject.addProperty("type", type);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        // rows is fixed at 1000 here instead of Constant.LIMIT, so each detail page asks for up to
        // 1000 entries.
        pagination.addProperty("rows", 1000);
        jsonObject.add("pagination", pagination);
        Subscription subscription = mRetrofitHelper.getApi().getLecturerDetail(jsonObject.toString())
                .compose(RxUtil.<LecturerDetail>rxScheduleHelper())
                .subscribe(new RxSubscriber<LecturerDetail>() {

                    @Override
                    public void onSuccess(BaseModel<LecturerDetail> t) {
                        mView.setLecturerDetail(t);
                    }

                    @Override
                    public void onFail(BaseModel<LecturerDetail> t) {

                    }

                    @Override
                    public void _onStart() {
                        // Same rule as the search: only the first page shows progress.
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
