/*
 * MVP contract with one request taking an int score and one View callback receiving a StaticModel
 * result wrapped in BaseModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;

public interface CreditsToContract {

    interface View extends BaseView {
        void creditsTo(BaseModel<BaseModel.StaticModel> result);
    }

    interface Presenter extends BasePresenter<View> {
        void creditsTo(int score);
    }

}
