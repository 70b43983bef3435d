/*
 * Sends account-binding requests for the signed-in user and reports the results to the view. bind
 * and rebind each build a JSON string with a session object holding mid and mas from
 * App.getSession(), then add their own fields. Each posts that string through the API from
 * mRetrofitHelper, applies RxUtil's scheduling transformer and passes the Subscription to
 * addSubscrebe. Success results go to the matching view method, and progress is shown in _onStart
 * and hidden in _onEnd, while onFail passes nothing to the view.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.UserBindContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.BaseModel.StaticModel;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class UserBindPresenter extends RxPresenter<UserBindContract.View> implements UserBindContract.Presenter {
    @Inject
    Session mSession;

    @Inject
    public UserBindPresenter() {
    }

    @Override
    public void bind(String username, String password) {
        // Body shape for bind("u", "p"):
        // {"session":{"mid":...,"mas":...},"username":"u","password":"p"}, sent as a single string
        // from json.toString().
        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());

        json.add("session", session);
        json.addProperty("username", username);
        json.addProperty("password", password);
        Subscription subscription = mRetrofitHelper.getApi()
                .bind(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<StaticModel> t) {
                        // The whole BaseModel is handed over, not just its data, so the view can
                        // read the status as well.
                        mView.bind(t);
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

    @Override
    public void rebind(String password) {

        // Uses the same session wrapper as bind, but adds only the password, giving
        // {"session":{...},"password":...}.
        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());

        json.add("session", session);
        json.addProperty("password", password);

        Subscription subscription = mRetrofitHelper.getApi()
                .reBind(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<StaticModel> t) {
                        // As in bind, only the success path reaches the view, and it receives the
                        // full model.
                        mView.rebind(t);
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
