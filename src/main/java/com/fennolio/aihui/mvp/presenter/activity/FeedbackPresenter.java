/*
 * Submits a feedback message and forwards the server's response to the view. feedback packs
 * content, contact and name into a flat JSON string and sends it through the API. The shared
 * scheduling transformer applies, and the view shows progress from the start of the request to its
 * end. The subscription is passed to addSubscrebe in the base presenter.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.mvp.contract.activity.FeedbackContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void feedback(String content, String contact, String name) {

        // The body is {"content":…,"contact":…,"name":…}; Gson stores a null argument as a JSON
        // null rather than omitting the key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("contact", contact);
        jsonObject.addProperty("name", name);
        Subscription subscription = mRetrofitHelper.getApi().feedback(jsonObject.toString())
                .compose(RxUtil.<BaseModel.StaticModel>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {

                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        // The view receives the full wrapper, including status, and decides how to
                        // react.
                        mView.feedback(t);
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
        // This lets RxPresenter keep track of the running request.
        addSubscrebe(subscription);

    }
}
