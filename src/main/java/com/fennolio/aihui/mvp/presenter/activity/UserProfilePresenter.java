/*
 * Drives the user-profile screen's network calls: avatar change, user info, bind status and
 * lecturer certificate. An avatar change is a chain: uploadAvatar(File) posts the image as
 * multipart, and its success builds a JSON update naming the returned avatar id and calls
 * uploadAvatar(String). That call's success shows a message and calls getUserInfo, which refreshes
 * the view. Each request wraps mid and mas in a session object, applies RxUtil's scheduling
 * transformer and passes its Subscription to addSubscrebe. getUserInfo and bindQuery also store
 * their results locally before handing them to the view.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.mvp.contract.activity.UserProfileContract;
import com.fennolio.aihui.mvp.model.AvatarContainer;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.BaseModel.StaticModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.Session;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

public class UserProfilePresenter extends RxPresenter<UserProfileContract.View> implements UserProfileContract.Presenter {
    @Inject
    Session mSession;

    @Inject
    public UserProfilePresenter() {
    }

    @Override
    public void uploadAvatar(File file) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("avatar", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        Subscription subscription = mRetrofitHelper.getApi()
                .uploadAvatar(requestBody)
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<AvatarContainer>() {
                    @Override
                    public void onSuccess(BaseModel<AvatarContainer> t) {
                        // This is the second step of the chain. The id that the upload returns is
                        // what the profile update refers to, so this step needs the success data
                        // to hold an avatar.
                        JsonObject json = new JsonObject();
                        JsonObject session = new JsonObject();
                        session.addProperty("mid", App.getSession().getMid());
                        session.addProperty("mas", App.getSession().getMas());

                        json.add("session", session);
                        json.addProperty("avatar", t.getData().getAvatar().getId());
                        // Resolves to the String overload because json.toString() is a String, and
                        // it starts a separate request with its own subscription.
                        uploadAvatar(json.toString());
                    }

                    @Override
                    public void onFail(BaseModel<AvatarContainer> t) {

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
    public void uploadAvatar(String json) {
        Subscription subscription = mRetrofitHelper.getApi()
                .uploadAvatar(json)
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        // Shows the server's status message, then fetches user info again so the
                        // view gets fresh user data.
                        mView.showMessage(1, t.getStatus().getMessage());
                        getUserInfo();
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
    public void getUserInfo() {
        // Reads mid and mas from App.getSession(), as the avatar update does, whereas
        // lecturercertificate uses the injected mSession.
        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());

        json.add("session", session);

        Subscription subscription = mRetrofitHelper.getApi()
                .getUserInfo(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(BaseModel<UserInfo> t) {
                        // The data is cached under key_user_detail before the view sees it, so
                        // later readers of that key get this response.
                        CacheUtils.getInstance().put("key_user_detail", t.getData());
                        mView.setUserInfo(t.getData());
                    }

                    @Override
                    public void onFail(BaseModel<UserInfo> t) {

                    }

                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void bindQuery() {

        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        session.addProperty("mid", App.getSession().getMid());
        session.addProperty("mas", App.getSession().getMas());

        json.add("session", session);

        Subscription subscription = mRetrofitHelper.getApi()
                .bindQuery(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<FanDuolaBindContainer>() {
                    @Override
                    public void onSuccess(BaseModel<FanDuolaBindContainer> t) {
                        // Stored under key_bind as a Gson JSON string, so a reader has to parse it
                        // back into a FanDuolaBindContainer.
                        SharedPreferenceUtil.put("key_bind", new Gson().toJson(t.getData()));
                        mView.bindQuery(t.getData());
                    }

                    @Override
                    public void onFail(BaseModel<FanDuolaBindContainer> t) {

                    }

                    @Override
                    public void _onStart() {

                    }

                    @Override
                    public void _onEnd() {
                        mView.hideProgress();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void lecturercertificate() {
        JsonObject json = new JsonObject();
        JsonObject session = new JsonObject();
        // Takes mid and mas from the injected mSession, so injection must have run before this
        // call. The other methods here read App.getSession() instead.
        session.addProperty("mid", mSession.getMid());
        session.addProperty("mas", mSession.getMas());

        json.add("session", session);

        Subscription subscription = mRetrofitHelper.getApi()
                .getLecturerCertificate(json.toString())
                .compose(RxUtil.rxScheduleHelper())
                .subscribe(new RxSubscriber<LecturerCertificate>() {
                    @Override
                    public void onSuccess(BaseModel<LecturerCertificate> t) {
                        mView.lecturercertificate(t);
                    }

                    // Success and failure both pass the full model to the same view method, so the
                    // view has to check the status to tell them apart.
                    @Override
                    public void onFail(BaseModel<LecturerCertificate> t) {
                        mView.lecturercertificate(t);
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
