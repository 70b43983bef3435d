/*
 * Lists the comments of one course. The first page comes from the CourseDetail passed in the
 * arguments, so no request is made on opening. Further pages are fetched by asking the presenter
 * for the whole course detail again with a higher page number. setCourseDetail then appends the
 * new comments and decides whether more remain. The other CourseDetailContract callbacks are empty
 * here.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment;
import com.fennolio.aihui.constants.Constant;
import com.fennolio.aihui.mvp.contract.activity.CourseDetailContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CommentContainer;
import com.fennolio.aihui.mvp.model.CommentList;
import com.fennolio.aihui.mvp.model.CourseDetail;
import com.fennolio.aihui.mvp.model.CourserewardPreview;
import com.fennolio.aihui.mvp.model.WXPayParams;
import com.fennolio.aihui.mvp.presenter.activity.CourseDetailPresenter;
import com.fennolio.aihui.ui.adapter.CommentListAdapter;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class FragmentCourseComment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.View {


    private CommentListAdapter mCommentListAdapter;
    /**
     * Starts empty and is replaced in getIntentData by the comments carried in the course detail.
     */
    private List<CommentList> mComments = new ArrayList<>();
    private CourseDetail mCourseDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.include_content_comment;
    }

    public static FragmentCourseComment newInstance(CourseDetail courseDetail) {
        Bundle args = new Bundle();
        args.putSerializable("comment", courseDetail);
        FragmentCourseComment fragment = new FragmentCourseComment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        mCourseDetail = (CourseDetail) getArguments().getSerializable("comment");
        // Requires the arguments set by newInstance. This list becomes the adapter's data in
        // setUpView.
        mComments = mCourseDetail.getComment_list().getComment();
    }

    @Override
    protected void setUpView(View view) {
        setLayoutManager();
        mSwipeRefreshLayout.setEnabled(false);
        mCommentListAdapter = new CommentListAdapter(mComments);
        // The adapter is bound to the RecyclerView before disableLoadMoreIfNotFullPage, so that
        // call can check whether the rows fill the screen.
        mCommentListAdapter.bindToRecyclerView(mRecyclerView);
        mCommentListAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(mCommentListAdapter);
        // A first page shorter than Constant.LIMIT means there is nothing more to fetch, so
        // load-more is switched off at once.
        if (mComments.size() < Constant.LIMIT) {
            mCommentListAdapter.loadMoreComplete();
            mCommentListAdapter.setEnableLoadMore(false);
        }
        if (mComments.isEmpty()) {
            showEmpty();
        }
    }


    @Override
    protected void setListener() {
        super.setListener();
        mCommentListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                // The page number is raised before the request, and the course id is turned into a
                // string by concatenation.
                mPresenter.getCourseDetail(mCourseDetail.getCourse().getId() + "", currentPage);
            }
        }, mRecyclerView);
    }

    @Override
    public void setCourseDetail(BaseModel<CourseDetail> courseDetailBaseModel) {
        // Page 1 replaces the list and later pages are appended to it.
        if (currentPage == 1) {
            mComments.clear();
        }
        mComments.addAll(courseDetailBaseModel.getData().getComment_list().getComment());
        mCommentListAdapter.setNewData(mComments);
        mSwipeRefreshLayout.setRefreshing(false);
        mCommentListAdapter.loadMoreComplete();
        showContent();
        // A total of 30 with 20 comments held keeps load-more open. A total of 20 with 20 held
        // ends it.
        if (courseDetailBaseModel.getData().getComment_list().getPager().getTotal() > mComments
                .size()) {
            mCommentListAdapter.loadMoreComplete();
        } else {
            KLog.e("执行这里？");
            mCommentListAdapter.loadMoreEnd(false);
            mCommentListAdapter.loadMoreEnd();
        }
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

    }

    @Override
    public void courserewardPreview(BaseModel<CourserewardPreview> courserewardPreviewBaseModel) {

    }

    @Override
    public void coursereward(BaseModel<BaseModel.StaticModel> staticModelBaseModel) {

    }
}
