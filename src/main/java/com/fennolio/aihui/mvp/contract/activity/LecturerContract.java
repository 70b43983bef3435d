/*
 * MVP contract pairing a paged, keyword-based lecturer list request and a lecturer detail request
 * with View callbacks that receive LecturerContainer and LecturerDetail.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerDetail;

public interface LecturerContract {

    interface View extends BaseView {
        void setLecturer(BaseModel<LecturerContainer> result);
        void setLecturerDetail(BaseModel<LecturerDetail> result);
    }

    interface Presenter extends BasePresenter<View> {
        void getLecturer(String keyword, int page);
        /**
         * Three string arguments come before the page, so passing them in the wrong order still
         * compiles.
         */
        void getLecturerDetail(String id, String modality, String type, int page);
    }

}
