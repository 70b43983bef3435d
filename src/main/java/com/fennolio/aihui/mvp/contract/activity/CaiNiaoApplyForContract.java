/*
 * MVP contract pairing a Presenter request that takes a phone and a description with a View
 * callback that receives a BaseModel of StaticModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;

public interface CaiNiaoApplyForContract {

    interface View extends BaseView {
        void applyFor(BaseModel<BaseModel.StaticModel> result);
    }

    interface Presenter extends BasePresenter<View> {
        void applyFor(String phone, String desc);
    }

}
