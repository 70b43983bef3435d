/*
 * Declares a View whose one receiver takes a BaseModel-wrapped EnrollCourseContainer, and a
 * Presenter whose one request takes a type string and a page number.
 */
package com.fennolio.aihui.mvp.contract.fragment;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.EnrollCourseContainer;

public interface CourseMyContract {
    interface View extends BaseView {
        void setCourses(BaseModel<EnrollCourseContainer> courseContainer);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Query by type and page; the View's only receiver is setCourses().
         */
        void getCourses(String type , int page);
    }
}
