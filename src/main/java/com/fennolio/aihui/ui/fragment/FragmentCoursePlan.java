/*
 * Shows the schedule part of a course: the start time, the area with the address, and an HTML
 * description in a WebView. All of these come from a CourseDetail placed serialized in the
 * arguments. The content is set once in setUpView, which relies on mCourseDetail having already
 * been read in getIntentData. The course detail view contract is implemented, but each of its
 * callbacks has an empty body, so presenter results do not change this screen.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment;
import com.fennolio.aihui.mvp.contract.activity.CourseDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;

public class FragmentCoursePlan extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.View {
    /**
     * Read from the "course" argument in getIntentData. It is the only data source for the views.
     */
    private CourseDetail mCourseDetail;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_plan_address)
    TextView tvPlanAddress;
    @BindView(R.id.webview)
    WebView wvPlanDesc;

    /**
     * Stores the detail under the "course" key as a Serializable, which getIntentData casts back.
     */
    public static FragmentCoursePlan newInstance(CourseDetail courseDetail) {
        Bundle args = new Bundle();
        args.putSerializable("course", courseDetail);
        FragmentCoursePlan fragment = new FragmentCoursePlan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_plan;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        mCourseDetail = (CourseDetail) getArguments().getSerializable("course");

    }

    @Override
    protected void setUpView(View view) {
        // Throws if getIntentData has not run first, because mCourseDetail would still be null.
        tvPlan.setText(mCourseDetail.getCourse().getStart_time());
        // Joined with no separator, so area "A" and address "B" show as "AB".
        tvPlanAddress.setText(mCourseDetail.getCourse().getArea() + mCourseDetail.getCourse().getAddress());
        // TEXT_AUTOSIZING exists only from KitKat (API 19), so older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvPlanDesc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wvPlanDesc.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        wvPlanDesc.getSettings().setDefaultTextEncodingName("UTF -8");
        // Makes the WebView honour a viewport width declared in the loaded HTML.
        wvPlanDesc.getSettings().setUseWideViewPort(true);
        // The charset is given in the MIME type string. A null encoding means the data is not
        // base64.
        wvPlanDesc.loadData(mCourseDetail.getCourse().getDetails(), "text/html; charset=UTF-8", null);

    }


    /**
     * This callback and the ones below do nothing here, because the screen draws only from the
     * arguments.
     */
    @Override
    public void setCourseDetail(BaseModel<CourseDetail> model) {
    }

    @Override
    public void collectCourse(BaseModel<BaseModel.StaticModel> model) {

    }

    @Override
    public void setCourseComment(BaseModel<CommentContainer> model) {

    }

    @Override
    public void courseEnroll(BaseModel<WXPayParams> model, String pay_type) {

    }

    @Override
    public void courserewardPreview(BaseModel<CourserewardPreview> model) {

    }

    @Override
    public void commentSuccess(BaseModel<BaseModel.StaticModel> model) {

    }

    @Override
    public void coursereward(BaseModel<BaseModel.StaticModel> model) {

    }
}
