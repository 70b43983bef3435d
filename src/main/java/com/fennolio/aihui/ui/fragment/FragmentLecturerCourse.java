/*
 * Shows one lecturer's paged course list inside a lazily loaded fragment, fetching pages through
 * the lecturer presenter and opening the course detail screen on tap. Arguments from newInstance
 * are read in getIntentData, the list and adapter are built in setUpView, and the first request
 * runs when the fragment first becomes visible with an empty list. Refresh and load-more both
 * reuse the shared currentPage counter, and setLecturerDetail either replaces or appends results
 * depending on whether currentPage is 1.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseLazyFragment;
import com.fennolio.aihui.mvp.contract.activity.LecturerContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerDetail;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.adapter.CourseListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentLecturerCourse extends BaseLazyFragment<LecturerPresenter> implements LecturerContract.View{

    /**
     * The single backing list shared with the adapter; results are added to it in place.
     */
    private List<CourseList> mCourseLists = new ArrayList<>();

    private CourseListAdapter mCourseListAdapter;

    /**
     * The default is replaced in getIntentData by whatever newInstance stored, which may be null.
     */
    private String type ="0";

    private String modality;

    private String lecturerId;

    public static FragmentLecturerCourse newInstance(String lecturerId, String type, String modality) {

        Bundle args = new Bundle();
        FragmentLecturerCourse fragmentCourse = new FragmentLecturerCourse();
        args.putString("modality", modality);
        args.putString("lecturerId", lecturerId);
        args.putString("type", type);
        fragmentCourse.setArguments(args);
        return fragmentCourse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_content_account_log;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Relies on the arguments bundle written by newInstance; a fragment built another way has
        // no arguments to read.
        type = getArguments().getString("type");
        modality = getArguments().getString("modality");
        lecturerId = getArguments().getString("lecturerId");
    }

    @Override
    protected void setUpView(View view) {
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mCourseListAdapter = new CourseListAdapter(mCourseLists);
        mRecyclerView.setAdapter(mCourseListAdapter);
        // Pull-to-refresh is switched off here, so the refresh listener set later only runs if
        // something re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            // Only an empty list triggers a load, so switching back to an already filled tab
            // reuses the loaded courses.
            if (mCourseLists.isEmpty())
                mPresenter.getLecturerDetail(lecturerId, modality, type, currentPage);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes setLecturerDetail clear the list before adding the
                // fresh results.
                currentPage = 1;
                mPresenter.getLecturerDetail(lecturerId, modality, type, currentPage);
            }
        });

        mCourseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so the response sees currentPage
                // greater than 1 and appends; for example after page 1, a scroll to the end
                // requests page 2.
                currentPage++;
                mPresenter.getLecturerDetail(lecturerId, modality, type, currentPage);
            }
        }, mRecyclerView);

        mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseList item = mCourseListAdapter.getItem(position);
                // The course id is turned into a string by concatenating it with an empty string.
                CourseDetailActivity.launcher(mActivity, item.getId()+"");
            }
        });
    }

    /**
     * Only the detail callback is used by this screen; the lecturer-container callback does
     * nothing.
     */
    @Override
    public void setLecturer(BaseModel<LecturerContainer> baseModel) {

    }

    @Override
    public void setLecturerDetail(BaseModel<LecturerDetail> baseModel) {
        // Page 1 replaces the list and any later page appends, so a refresh never duplicates
        // earlier rows.
        if (currentPage == 1) {
            mCourseLists.clear();
            mCourseLists.addAll(baseModel.getData().getCourse_list().getCourse());
        } else {
            mCourseLists.addAll(baseModel.getData().getCourse_list().getCourse());
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The same list instance is handed back to the adapter so it redraws with the combined
        // rows.
        mCourseListAdapter.setNewData(mCourseLists);
        mCourseListAdapter.loadMoreComplete();
        showContent();

        // Runs after showContent, so an empty first page ends on the empty state.
        if (mCourseLists.isEmpty()){
            showEmpty();
        }
        // More pages remain while the server total exceeds the rows held; with a total of 25, 20
        // loaded rows allow another load, while 25 rows end paging.
        if (baseModel.getData().getCourse_list().getPager().getTotal() > mCourseLists.size()) {
            mCourseListAdapter.loadMoreComplete();
        } else {
            mCourseListAdapter.loadMoreEnd(false);
        }
    }
}
