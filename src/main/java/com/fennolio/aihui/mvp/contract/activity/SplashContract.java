/*
 * MVP contract with one Presenter entry point, doSplash, and two View actions, showAnimate and
 * launcherLogin, neither taking data.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {
        void showAnimate();
        void launcherLogin();
    }

    interface Presenter extends BasePresenter<View> {
        void doSplash();
    }

}
