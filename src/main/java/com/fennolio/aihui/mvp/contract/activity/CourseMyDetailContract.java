/*
 * MVP contract for a course view whose details arrive as an EnrollContainer. The Presenter fetches
 * by course id and posts comments, and the View gets both results.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.EnrollContainer;

public interface CourseMyDetailContract {

    interface View extends BaseView {
        void setCourseDetail(BaseModel<EnrollContainer> result);
        void commentSuccess(BaseModel<BaseModel.StaticModel> result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike getCourseDetail in CourseDetailContract, this one takes no page.
         */
        void getCourseDetail(String courseId);

        void commentCourse(String cid,
                           String eid, String content,
                           int rank);
    }

}
