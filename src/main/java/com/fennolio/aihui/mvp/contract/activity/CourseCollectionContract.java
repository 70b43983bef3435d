package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CollectCourseContainer;

public interface CourseCollectionContract {

    interface View extends BaseView {
        void setCourses(BaseModel<CollectCourseContainer> result);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the type explicitly and no page size; results arrive through setCourses.
         */
        void getCourses(String type, int page);
    }

}
