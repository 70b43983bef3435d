/*
 * MVP contract for a single course. The Presenter issues requests keyed by a course id, or by cid
 * and lid, and the View receives each BaseModel-wrapped result. The requests cover details,
 * comments, collecting, enrolment with a pay type, and rewards with a preview.
 */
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
         * Receives a pay type string next to the WXPayParams result, matching the payType
         * parameter of Presenter.courseEnroll.
         */
        void courseEnroll(BaseModel<WXPayParams> result, String payType);
        void coursereward(BaseModel<BaseModel.StaticModel> result);
        void courserewardPreview(BaseModel<CourserewardPreview> result);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseDetail(String courseId, int page);
        void collectCourse(String courseId);

        void getCourseComment(String courseId);
        /**
         * Both ids and the content are strings while rank is an int, so swapping cid and eid still
         * compiles; CourseMyDetailContract declares the same signature.
         */
        void commentCourse(String cid,
                           String eid, String content,
                           int rank);
        void courseEnroll(String courseId, String payType);
        /**
         * The preview takes the same lid and cid without reward_score.
         */
        void coursereward(int lid, String cid, String reward_score);
        void courserewardPreview(int lid, String cid);
    }

}
