package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UserDetail;

public interface LoginContract {

    interface View extends BaseView {
        void success(BaseModel<UserDetail> result);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Only a phone number is sent; the outcome arrives through success.
         */
        void login( String phone);

    }

}
