/*
 * Empty contract pair: View and Presenter add nothing beyond BaseView and BasePresenter<View>.
 */
package com.fennolio.aihui.mvp.contract.fragment;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;

public interface OneContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
