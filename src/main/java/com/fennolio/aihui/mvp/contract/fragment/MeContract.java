/*
 * Binds a View with one receiver for a BaseModel-wrapped UserInfo to a Presenter whose single
 * request, getUserInfo, takes no arguments.
 */
package com.fennolio.aihui.mvp.contract.fragment;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UserInfo;

public interface MeContract {

    interface View extends BaseView {
        void setUserInfo(BaseModel<UserInfo> mUserInfoModel);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
    }
}
