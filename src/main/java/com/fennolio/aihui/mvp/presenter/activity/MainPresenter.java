/*
 * Handles main-screen requests: signing in to a course, fetching the global config and reading the
 * unread message count. signIn and getUnReadCount take mid and mas from App.getSession() and send
 * them as a session object, while getConfig sends no body. signIn reports to the view through
 * showMessage. getConfig saves the config, may show a notice, and then calls setConfig.
 * getUnReadCount caches the count and posts it on the event bus without calling the view. Only
 * signIn shows progress; the other two requests have empty start and end hooks. Every subscription
 * goes to addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.MainContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.GlobalConfig;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UnReadMessageCount;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

import javax.inject.Inject;

import rx.Subscription;

public class MainPresenter extends RxPresenter<MainContract.View>
        implements MainContract.Presenter {
    /**
     * Injected at construction, but signIn and getUnReadCount replace it with App.getSession() on
     * each call, so after either call it holds the app's current session.
     */
    @Inject
    Session mSession;

    @Inject
    public MainPresenter() {
    }

    @Override
    public void signIn(String courseId) {

        mSession = App.getSession();
        // The body is {"id":courseId,"session":{"mid":…,"mas":…}}, with mid and mas read from
        // App.getSession().
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", courseId);
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());
        jsonObject.add("session", session);
        Subscription subscription = mRetrofitHelper.getApi().signId(jsonObject.toString())
                .compose(RxUtil.<BaseModel.StaticModel>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {

                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        // Shows the server's own status text, using the same first argument 1 as
                        // the config notice.
                        mView.showMessage(1, t.getStatus().getMessage());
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
    public void getConfig() {

        Subscription subscription = mRetrofitHelper.getApi().getConfig()
                .compose(RxUtil.<GlobalConfig>rxScheduleHelper())
                .subscribe(new RxSubscriber<GlobalConfig>() {

                    @Override
                    public void onSuccess(BaseModel<GlobalConfig> t) {
                        // The config is stored as a Gson JSON string under "key_config_" before
                        // any field is inspected, so it is saved before the develop-mode check and
                        // before setConfig runs.
                        SharedPreferenceUtil.put("key_config_", new Gson().toJson(t.getData()));
                        // The check is an exact string match: a develop_mode of "1" shows the
                        // "测试模式" (test mode) message before setConfig, and any other value skips
                        // it.
                        if (t.getData().getDevelop().getDevelop_mode().equals("1")) {
                            mView.showMessage(1, "测试模式");
                        }
                        mView.setConfig(t.getData());
                    }

                    @Override
                    public void onFail(BaseModel<GlobalConfig> t) {

                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onEnd() {

                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getUnReadCount() {

        // The field is refreshed first, so mid and mas come from the current app session.
        mSession = App.getSession();
        JsonObject jsonObject = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());
        jsonObject.add("session", session);
        Subscription subscription = mRetrofitHelper.getApi().getUnReadMessage(jsonObject.toString())
                .compose(RxUtil.<UnReadMessageCount>rxScheduleHelper())
                .subscribe(new RxSubscriber<UnReadMessageCount>() {
                    @Override
                    public void onSuccess(BaseModel<UnReadMessageCount> t) {
                        // The count is cached under "key_un_read" before being posted, so
                        // components receiving the UnReadMessageCount event can also find it in
                        // the cache.
                        CacheUtils.getInstance().put("key_un_read", t.getData());
                        App.getInstance().getEventBus().post(t.getData());
                    }

                    @Override
                    public void onFail(BaseModel<UnReadMessageCount> t) {

                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onEnd() {

                    }
                });
        addSubscrebe(subscription);
    }
}
