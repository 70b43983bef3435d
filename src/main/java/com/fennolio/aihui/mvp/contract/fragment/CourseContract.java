package com.fennolio.aihui.mvp.contract.fragment;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseContainer;

/**
 * Contract for the course list screen. The View receives results only through setCourses().
 */
public interface CourseContract {

    interface View extends BaseView {
        void setCourses(BaseModel<CourseContainer> courseContainer);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 为View中的setCourses()填充数据
         */
        void getCourses(int type, int modality, int page);

        /**
         * Takes a search keyword instead of type and modality; its results still reach the View
         * through setCourses().
         */
        void getCourses(String keyword, int page);
    }
}
