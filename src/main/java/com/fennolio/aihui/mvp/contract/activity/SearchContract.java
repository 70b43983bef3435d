/*
 * MVP contract for search with two parallel requests, each taking a keyword and a page. Their
 * results reach the View as CourseContainer and LecturerContainer.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseContainer;
import com.fennolio.aihui.mvp.model.LecturerContainer;

public interface SearchContract {

    interface View extends BaseView {
        /**
         * Takes CourseContainer, not the CollectCourseContainer used by
         * CourseCollectionContract.setCourses.
         */
        void setCourses(BaseModel<CourseContainer> result);
        void setLecturer(BaseModel<LecturerContainer> result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Both searches take keyword then page; results arrive through setCourses and setLecturer.
         */
        void getCourses(String keyword, int page);
        void getLecturer(String keyword, int page);
    }

}
