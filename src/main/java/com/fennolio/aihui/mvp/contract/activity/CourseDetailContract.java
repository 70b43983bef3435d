package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.WXPayParams;

public interface CourseDetailContract {

    interface View extends BaseView {
        void setCourseDetail(BaseModel<CourseDetail> result);
        void collectCourse(BaseModel<BaseModel.StaticModel> result);

        void setCourseComment(BaseModel<CommentContainer> result);
        void commentSuccess(BaseModel<BaseModel.StaticModel> result);
        /**
         * The result type is WXPayParams whatever payType is passed.
         */
        void courseEnroll(BaseModel<WXPayParams> result, String payType);
        void coursereward(BaseModel<BaseModel.StaticModel> result);
        void courserewardPreview(BaseModel<CourserewardPreview> result);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseDetail(String courseId, int type);
        void collectCourse(String courseId);

        void getCourseComment(String page);
        /**
         * Different argument list from CourseMyDetailContract.commentCourse; followID is an int.
         */
        void commentCourse(String courseID,
                           String userID, String content,
                           int followID);
        void courseEnroll(String payType, String courseID);
        /**
         * money is an int, so only whole numbers can be sent; the preview takes the same money and
         * id without pwd.
         */
        void coursereward(int money, String id, String pwd);
        void courserewardPreview(int money, String id);
    }

}
