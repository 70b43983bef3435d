/*
 * Shows the summary of one course taken from the CourseDetail in the arguments: title, HTML brief,
 * a status badge, credits and a collect icon. setUpView fills all of these once from that object,
 * and no request runs on opening. Tapping the collect icon goes through the login check and asks
 * the presenter to collect the course. The presenter's collectCourse callback then marks the local
 * detail as collected and swaps the icon. The remaining CourseDetailContract callbacks are empty
 * here.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.aop.CheckLogin;
import com.fennolio.aihui.base.BaseFragment;
import com.fennolio.aihui.mvp.contract.activity.CourseDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;

public class FragmentCourseDesc extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.View {


    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_status)
    RoundTextView tv_course_status;
    @BindView(R.id.tv_course_score)
    TextView mTvCourseScore;
    @BindView(R.id.tv_course_desc)
    TextView mTvCourseDesc;

    /**
     * Set from the arguments in getIntentData and read by setUpView, by the click handler and by
     * the collect callback.
     */
    private CourseDetail mCourseDetail;

    /**
     * Bound by Butter Knife to the collect icon and marked with CheckLogin. It sends the course id
     * as a string whatever the current collect state is.
     */
    @OnClick(R.id.iv_collect)
    @CheckLogin
    public void onViewClicked() {
        mPresenter.collectCourse(mCourseDetail.getCourse().getId() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_desc;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static FragmentCourseDesc newInstance(CourseDetail courseDetail) {
        Bundle args = new Bundle();
        args.putSerializable("course", courseDetail);
        FragmentCourseDesc fragment = new FragmentCourseDesc();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void getIntentData() {
        super.getIntentData();
        mCourseDetail = (CourseDetail) getArguments().getSerializable("course");
    }

    @Override
    protected void setUpView(View view) {

        // A full enrolment overrides the progress state. The badge then reads full in orange even
        // if the course has not ended.
        if (mCourseDetail.getCourse().getAbout_status().getCourse_enroll_number_status() == 1) {
            tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color
                    .burnt_orange));
            tv_course_status.setTextColor(ContextCompat.getColor(mContext, R.color.burnt_orange));
            tv_course_status.setText("已满");
        } else {
            // Progress state 0 reads not started and 1 reads in progress, both in the primary
            // colour. State 2 reads ended in orange. Any other value leaves the badge as the
            // layout defined it.
            switch (mCourseDetail.getCourse().getAbout_status().getCheck_status()) {
                case 0:
                    tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color
                            .colorPrimary));
                    tv_course_status.setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorPrimary));
                    tv_course_status.setText("未开始");
                    break;
                case 1:
                    tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color
                            .colorPrimary));
                    tv_course_status.setTextColor(ContextCompat.getColor(mContext, R.color
                            .colorPrimary));
                    tv_course_status.setText("进行中");
                    break;
                case 2:
                    tv_course_status.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color
                            .burnt_orange));
                    tv_course_status.setTextColor(ContextCompat.getColor(mContext, R.color
                            .burnt_orange));
                    tv_course_status.setText("已结束");
                    break;
            }
        }
        mTvCourseName.setText(mCourseDetail.getCourse().getTitle());
        // Html.fromHtml renders the brief's markup into styled text.
        mTvCourseDesc.setText(Html.fromHtml(mCourseDetail.getCourse().getBrief_info()));
        // Course type 1 hides both the credits and the badge. Other types show them only when
        // modality is 0; for example, type 0 with modality 1 hides both.
        if (mCourseDetail.getCourse().getType() == 1) {
            mTvCourseScore.setVisibility(View.GONE);
            tv_course_status.setVisibility(View.GONE);
        } else {
            if (mCourseDetail.getCourse().getModality() == 0) {
                mTvCourseScore.setVisibility(View.VISIBLE);
                tv_course_status.setVisibility(View.VISIBLE);
            } else {
                mTvCourseScore.setVisibility(View.GONE);
                tv_course_status.setVisibility(View.GONE);
            }
        }
        // The credits text is set in every case, including when the view is hidden.
        mTvCourseScore.setText("学分：" + mCourseDetail.getCourse().getScore());
        // The icon starts filled or outlined according to the collect flag in the passed detail.
        if (mCourseDetail.isCollect()) {
            mIvCollect.setImageResource(R.drawable.icon_collect_s);
        } else {
            mIvCollect.setImageResource(R.drawable.icon_collect_us);
        }
    }

    @Override
    public void setCourseDetail(BaseModel<CourseDetail> courseDetailBaseModel) {

    }

    @Override
    public void courseEnroll(BaseModel<WXPayParams> baseModel, String pay_type) {

    }

    @Override
    public void setCourseComment(BaseModel<CommentContainer> commentContainerBaseModel) {

    }

    @Override
    public void commentSuccess(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {

    }

    @Override
    public void collectCourse(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {
        // Marks the local detail as collected so its state matches the new icon, then shows the
        // server's message.
        mCourseDetail.setCollect(true);
        mIvCollect.setImageResource(R.drawable.icon_collect_s);
        showMessage(1, staticModelBaseModel.getStatus().getMessage());
    }

    @Override
    public void courserewardPreview(BaseModel<CourserewardPreview> courserewardPreviewBaseModel) {

    }

    @Override
    public void coursereward(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {

    }
}
