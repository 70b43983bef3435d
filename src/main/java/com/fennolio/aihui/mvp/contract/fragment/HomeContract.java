/*
 * Declares the home screen contract. The Presenter has two requests, and neither takes an
 * argument. The View has two receivers: one takes BaseModel<HomeData> and the other takes
 * BaseModel<TourtheWorldEnroll>.
 */
package com.fennolio.aihui.mvp.contract.fragment;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.HomeData;
import com.fennolio.aihui.mvp.model.TourtheWorldEnroll;

public interface HomeContract {

    interface View extends BaseView {
        void setHomeData(BaseModel<HomeData> homeData);

        /**
         * The enroll result arrives typed as TourtheWorldEnroll, not as a class named for
         * exclusive courses.
         */
        void setExclusiveCourseEnroll(BaseModel<TourtheWorldEnroll>  exclusiveCourseEnroll);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeData();

        void exclusiveCourseEnroll();
    }
}
