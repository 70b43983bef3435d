/*
 * Sends the auth-code, register, avatar-upload and reset-password requests for the bound view
 * through the Retrofit API in mRetrofitHelper, showing progress at the start of each call and
 * hiding it at the end. A successful getAuthCode starts a once-per-second countdown that reports
 * the seconds left to the view. A successful uploadAvatar feeds the returned avatar id into
 * register, so those two requests run one after the other. Every Subscription, the countdown
 * included, goes to addSubscrebe.
 */
package com.fennolio.aihui.mvp.presenter.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.mvp.contract.activity.RegisterContract;
import com.fennolio.aihui.mvp.model.AvatarContainer;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.rx.RxPresenter;
import com.fennolio.aihui.rx.RxSubscriber;
import com.fennolio.aihui.rx.RxUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Countdown length in seconds; startCountDown emits COUNT_DOWN_TIME + 1 values, from this
     * number down to 0.
     */
    private static final int COUNT_DOWN_TIME = 60;

    @Inject
    public RegisterPresenter() {

    }

    @Override
    public void getAuthCode(String phone, String type) {
        // The body is {"mobile":phone,"type":type}, built with org.json. If put throws a
        // JSONException, the stack trace is printed and the request still goes out with whatever
        // fields were already added.
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", phone);
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Subscription rxSubcription = mRetrofitHelper.getApi().getAuthCode(object.toString())
                .compose(RxUtil.<BaseModel.StaticModel>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        // The countdown starts only after the server accepts the code request, and
                        // before the status message reaches the view.
                        startCountDown();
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

        addSubscrebe(rxSubcription);
    }


    @Override
    public void startCountDown() {
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … each second. take(61) stops
        // after the value 60, and map turns each n into 60 − n. The view therefore receives 60,
        // 59, …, 0 over about 60 seconds, and then the stream completes.
        Subscription rxSubcription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_TIME + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return COUNT_DOWN_TIME - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.startCountDown(aLong);
                    }
                });

        // A countdown already running is not stopped here; each call registers its own stream.
        addSubscrebe(rxSubcription);
    }

    @Override
    public void register(String content) {
        Subscription rxSubcription = mRetrofitHelper.getApi().register(content)
                .compose(RxUtil.<BaseModel.StaticModel>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        mView.registerResult();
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

        addSubscrebe(rxSubcription);
    }

    @Override
    public void uploadAvatar(final JsonObject jsonObject, File avatarFile) {

        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                        "avatar",
                        avatarFile.getName(),
                        RequestBody.create(MediaType.parse("image/*"), avatarFile))
                .build();
        Subscription rxSubcription = mRetrofitHelper.getApi().uploadAvatar(requestBody)
                .compose(RxUtil.<AvatarContainer>rxScheduleHelper())
                .subscribe(new RxSubscriber<AvatarContainer>() {
                    @Override
                    public void onSuccess(BaseModel<AvatarContainer> t) {
                        // The caller's jsonObject is changed in place: the avatar id is added
                        // under "avatar", replacing any existing entry. The whole object is then
                        // sent through register, which starts its own request and progress cycle.
                        jsonObject.addProperty("avatar",t.getData().getAvatar().getId());
                        register(jsonObject.toString());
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

        addSubscrebe(rxSubcription);
    }

    @Override
    public void resetPwd(String content) {
        // content is passed to the API unchanged, and on success the full response model goes to
        // the view's resetPwd.
        Subscription rxSubcription = mRetrofitHelper.getApi().resetPwd(content)
                .compose(RxUtil.<BaseModel.StaticModel>rxScheduleHelper())
                .subscribe(new RxSubscriber<BaseModel.StaticModel>() {
                    @Override
                    public void onSuccess(BaseModel<BaseModel.StaticModel> t) {
                        mView.resetPwd(t);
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

        addSubscrebe(rxSubcription);
    }
}
