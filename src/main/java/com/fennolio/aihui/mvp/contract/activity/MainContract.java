/*
 * MVP contract whose Presenter declares three requests while the View has only setConfig, which
 * takes an unwrapped GlobalConfig.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.GlobalConfig;

public interface MainContract {

    interface View extends BaseView {
        void setConfig(GlobalConfig config);
    }

    interface Presenter extends BasePresenter<View> {
        void getConfig();
        void signIn(String courseId);
        void getUnReadCount();
    }

}
