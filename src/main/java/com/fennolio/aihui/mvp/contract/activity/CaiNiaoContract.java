/*
 * MVP contract in which the Presenter issues two requests and the View receives their
 * BaseModel-wrapped results: a CaiNiaoDetail for the account log and a LecturerCertificate.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CaiNiaoDetail;
import com.fennolio.aihui.mvp.model.LecturerCertificate;

public interface CaiNiaoContract {

    interface View extends BaseView {
        void setAccountLog(BaseModel<CaiNiaoDetail> result);
        void lecturercertificate(BaseModel<LecturerCertificate> result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Results arrive through setAccountLog; type and page are passed as given.
         */
        void getAccountLog(int type, int page);
        /**
         * Takes no arguments; the View method of the same name takes a
         * BaseModel<LecturerCertificate>.
         */
        void lecturercertificate();
    }

}
