/*
 * MVP contract whose View and Presenter interfaces are empty, so only the members of BaseView and
 * BasePresenter apply.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;

public interface WelcomeContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
