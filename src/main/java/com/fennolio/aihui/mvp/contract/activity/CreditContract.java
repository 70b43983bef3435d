/*
 * MVP contract in which the Presenter issues five requests and the View receives a result for
 * each. They are a paged credit list, credit details, an exclusive course enrolment, a
 * LecturerCertificate and a bind query.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CreditContainer;
import com.fennolio.aihui.mvp.model.CreditDetail;
import com.fennolio.aihui.mvp.model.ExclusiveCourseEnroll;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;

public interface CreditContract {

    interface View extends BaseView {
        void setCreditList(BaseModel<CreditContainer> result);
        void setCreditDetail(BaseModel<CreditDetail> result);
        void setExclusiveCourseEnroll(BaseModel<ExclusiveCourseEnroll> result);
        void lecturercertificate(BaseModel<LecturerCertificate> result);
        /**
         * Receives the FanDuolaBindContainer directly rather than wrapped in BaseModel like the
         * other callbacks.
         */
        void bindQuery(FanDuolaBindContainer result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Page comes before type here, the reverse of CaiNiaoContract.getAccountLog; both are
         * ints, so a swapped call still compiles.
         */
        void getCreditList(int page, int type);
        void getCreditDetail();
        void exclusiveCourseEnroll();
        void lecturercertificate();
        void bindQuery();
    }

}
