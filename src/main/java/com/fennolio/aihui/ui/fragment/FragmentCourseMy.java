/*
 * Shows a paged list of the user's courses for one type string, fetched through the presenter and
 * merged into one list that backs the adapter. The type arrives through the fragment arguments set
 * by newInstance and is read in getIntentData. The first request waits until the fragment becomes
 * visible with an empty list. Refresh sets the inherited currentPage to 1 and load-more increments
 * it, and setCourses reads currentPage to decide whether to replace or append rows. Tapping a row
 * opens the course detail screen with that row's cid.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseLazyFragment;
import com.fennolio.aihui.mvp.contract.fragment.CourseMyContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.model.EnrollCourseContainer;
import com.fennolio.aihui.mvp.presenter.fragment.CourseMyPresenter;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.adapter.CourseMyListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:课程
 **/

public class FragmentCourseMy extends BaseLazyFragment<CourseMyPresenter> implements CourseMyContract.View {

    /**
     * Used as a default only until getIntentData replaces it with the "type" argument.
     */
    private String type = "doing";

    /**
     * Stores the type under the "type" key, which is the key getIntentData reads back.
     */
    public static FragmentCourseMy newInstance(String type) {
        FragmentCourseMy fragmentCourse = new FragmentCourseMy();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragmentCourse.setArguments(bundle);
        return fragmentCourse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_content;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // getArguments() is only non-null when the fragment was built with newInstance or
        // otherwise given arguments.
        type = getArguments().getString("type");
    }

    /**
     * The same list object is handed to the adapter and passed again to setNewData, so every page
     * is kept in this one list.
     */
    private List<CourseList> mCourseLists = new ArrayList<>();
    private CourseMyListAdapter mCourseListAdapter;


    @Override
    protected void setUpView(View view) {
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        // The adapter receives mCourseLists itself, so later changes to the list are what the
        // adapter shows.
        mCourseListAdapter = new CourseMyListAdapter(mCourseLists);
        mRecyclerView.setAdapter(mCourseListAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The empty check stops a tab that already holds rows from fetching again each time it is
        // shown. A tab whose last result was empty fetches again on every return.
        if (isVisible && mCourseLists.isEmpty()) {
            mPresenter.getCourses(type, currentPage);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that setCourses sees page 1 and clears the old rows.
                currentPage = 1;
                mPresenter.getCourses(type, currentPage);
            }
        });
        mCourseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so from page 1 this asks for page 2.
                currentPage++;
                mPresenter.getCourses(type, currentPage);
            }
        }, mRecyclerView);
        mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cid is turned into a String by concatenating it onto an empty string.
                CourseDetailActivity.launcher(mActivity,
                        "" + mCourseListAdapter.getItem(position).getCid());

            }
        });
    }

    @Override
    public void setCourses(BaseModel<EnrollCourseContainer> model) {
        // Page 1 replaces all rows and later pages append. For example, 20 rows followed by a
        // second page of 20 leaves 40 rows.
        if (currentPage == 1) {
            mCourseLists.clear();
            mCourseLists.addAll(model.getData().getMyenroll_list().getMyenroll());
            mCourseListAdapter.setNewData(mCourseLists);
        } else {
            mCourseLists.addAll(model.getData().getMyenroll_list().getMyenroll());
            mCourseListAdapter.setNewData(mCourseLists);
        }
        // Stops the refresh spinner and the load-more footer whichever path started the request.
        mSwipeRefreshLayout.setRefreshing(false);
        mCourseListAdapter.loadMoreComplete();
        showContent();
        // Called after showContent, so an empty result ends on the empty view.
        if (mCourseLists.isEmpty()) {
            showEmpty();
        }
        // Compares the server total with the rows held, e.g. total 25 with 20 rows leaves load-more on.
        if (model.getData().getMyenroll_list().getPager().getTotal() > mCourseLists.size()) {
            mCourseListAdapter.loadMoreComplete();

        } else {
            // Ends paging once the rows held reach the server total, so scrolling no longer asks
            // for pages.
            mCourseListAdapter.loadMoreEnd(false);
        }
    }
}
