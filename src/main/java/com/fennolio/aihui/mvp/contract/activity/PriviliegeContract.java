/*
 * MVP contract whose Presenter declares eight requests. The View receives UserInfo and
 * FanDuolaBindContainer unwrapped, and its other results wrapped in BaseModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.UserInfo;

public interface PriviliegeContract {

    interface View extends BaseView {
        void setUserInfo(UserInfo result);
        void moneyScore(BaseModel<BaseModel.StaticModel> result);
        void scoreMoney(BaseModel<BaseModel.StaticModel> result);
        void exclusivecourse(BaseModel<BaseModel.StaticModel> result);
        void lecturercertificate(BaseModel<LecturerCertificate> result);
        void bindQuery(FanDuolaBindContainer result);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
        /**
         * tourtheWorld and rookieLecturercertificate have no View callback of their own in this
         * contract.
         */
        void tourtheWorld();
        /**
         * Money and score are passed as strings, not numbers.
         */
        void moneyScore(String money);
        void scoreMoney(String score);
        void exclusivecourse();
        void lecturercertificate();
        void rookieLecturercertificate();
        void bindQuery();
    }

}
