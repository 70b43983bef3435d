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
         * The JSON body is sent as given; the outcome arrives through success.
         */
        void login( String json);

    }

}
