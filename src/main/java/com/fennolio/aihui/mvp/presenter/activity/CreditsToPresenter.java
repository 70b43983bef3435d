/*
 * Sends a score transfer for the current user and reports the server's answer to the view.
 * creditsTo builds a JSON body from the app session's mid and mas plus the score. It sends the
 * body through the API, and the shared scheduling transformer sets the threads. The view shows
 * progress from start to end, receives the response on success, and the subscription is handed to
 * addSubscrebe from RxPresenter. Every callback dereferences mView, so a view must be attached
 * while the request is in flight.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.CreditsToContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class CreditsToPresenter extends RxPresenter<CreditsToContract.View>
        implements CreditsToContract.Presenter {

    @Inject
    Session mSession;

    @Inject
    public CreditsToPresenter() {
    }

    @Override
    public void creditsTo(int score) {

        // The body has the shape {"session":{"mid":…,"mas":…},"score":score}; for example, a score
        // of 50 yields "score":50 beside the session object. mid and mas are read from
        // App.getSession() when the call is made, not from the mSession field.
        JsonObject jsonObject = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", session);
        jsonObject.addProperty("score", score);
        Subscription subscription = mRetrofitHelper.getApi().creditsTo(jsonObject.toString())
                .compose(RxUtil.<BaseModel.StaticModel>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {

                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        // The whole BaseModel wrapper goes to the view, so the view reads the
                        // status and data itself.
                        mView.creditsTo(t);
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
        // Registering the subscription ties its lifetime to whatever RxPresenter does with the
        // subscriptions it collects.
        addSubscrebe(subscription);

    }
}
