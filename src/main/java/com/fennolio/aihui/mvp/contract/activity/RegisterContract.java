/*
 * MVP contract for registering and resetting a password. The Presenter requests auth codes,
 * registers, resets, uploads an avatar and drives a countdown whose progress the View displays.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.google.gson.JsonObject;
import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;

import java.io.File;

public interface RegisterContract {

    interface View extends BaseView {
        /**
         * Presenter.startCountDown takes no arguments; the View receives the progress as a long.
         */
        void startCountDown(long progress);
        void uploadAvatar();
        void resetPwd(BaseModel<BaseModel.StaticModel> result);

        void registerResult();
    }

    interface Presenter extends BasePresenter<View> {
        void startCountDown();
        /**
         * Takes a Gson JsonObject plus the avatar File; View.uploadAvatar() carries no result.
         */
        void uploadAvatar(JsonObject json, File avatarFile);
        void resetPwd(String content);
        void getAuthCode(String phone, String type);

        /**
         * register takes only content; getAuthCode also takes type.
         */
        void register(String content);
    }

}
