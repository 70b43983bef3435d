/*
 * MVP contract with two payment requests that take no arguments, one yielding AliPayParams and one
 * WXPayParams, each delivered to the View wrapped in BaseModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.alipay.AliPayParams;
import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.WXPayParams;

public interface MemberShipContract {

    interface View extends BaseView {
        void setAliPayParams(BaseModel<AliPayParams> params);
        void setWXPayParams(BaseModel<WXPayParams> params);
    }

    interface Presenter extends BasePresenter<View> {
        void getAliPayParams();
        void getWXPayParams();
    }

}
