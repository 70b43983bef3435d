/*
 * MVP contract whose Presenter sends three strings (content, contact and name) and whose View
 * receives a BaseModel of StaticModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;

public interface FeedbackContract {

    interface View extends BaseView {
        void feedback(BaseModel<BaseModel.StaticModel> result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The outcome arrives through View.feedback.
         */
        void feedback(String content, String contact, String name);
    }

}
