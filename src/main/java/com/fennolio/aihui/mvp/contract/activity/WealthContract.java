/*
 * MVP contract in which the Presenter fetches wealth info and a paged withdrawal list and submits
 * a withdrawal amount. The View receives each result wrapped in BaseModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.WealthInfo;
import com.fennolio.aihui.mvp.model.WealthWithDrawalContainer;

public interface WealthContract {

    interface View extends BaseView {
        void setWealthInfo(BaseModel<WealthInfo> result);
        void setWithDrawalList(BaseModel<WealthWithDrawalContainer> result);
        /**
         * The withdrawal result carries only a StaticModel, unlike the two data-bearing callbacks
         * above it.
         */
        void withdrawal(BaseModel<BaseModel.StaticModel> result);

    }

    interface Presenter extends BasePresenter<View> {
        void getWealthInfo();
        void getWithdrawalList(int page);
        /**
         * Takes an int amount while getWithdrawalList takes an int page, so mixing them up still
         * compiles.
         */
        void withdrawal(int money);
    }

}
