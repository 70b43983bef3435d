/*
 * MVP contract for a user profile. The Presenter fetches user info, uploads an avatar from a File
 * or a JSON string, and queries certificate and binding state. The View receives each result.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.UserInfo;

import java.io.File;

public interface UserProfileContract {

    interface View extends BaseView {
        void setUserInfo(UserInfo userInfo);
        void uploadAvatar();

        void lecturercertificate(BaseModel<LecturerCertificate> result);
        /**
         * Like setUserInfo, this receives its value directly rather than inside BaseModel.
         */
        void bindQuery(FanDuolaBindContainer result);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
        /**
         * Overloaded with uploadAvatar(String json); the View's uploadAvatar() has no
         * parameter for a result.
         */
        void uploadAvatar(File file);

        void lecturercertificate();

        void bindQuery();

        void uploadAvatar(String json);

    }

}
