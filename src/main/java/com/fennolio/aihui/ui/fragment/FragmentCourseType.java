/*
 * Shows a paged course list filtered by an integer type and a modality, both read from the
 * arguments. Rows come from the presenter into one list shared with the adapter. The first fetch
 * happens only when the fragment becomes visible with no rows. Refresh sets the inherited
 * currentPage to 1 and load-more increments it, and setCourses uses currentPage to choose between
 * replacing and appending. Tapping a row opens course detail with that row's id.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseLazyFragment;
import com.fennolio.aihui.mvp.contract.fragment.CourseContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CourseContainer;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.presenter.fragment.CoursePresenter;
import com.fennolio.aihui.ui.activity.CourseDetailActivity;
import com.fennolio.aihui.ui.adapter.CourseListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentCourseType extends BaseLazyFragment<CoursePresenter> implements CourseContract.View {


    /**
     * Package-private, and 0 until getIntentData reads the "type" argument.
     */
    int type = 0;

    /**
     * Both values are stored under the keys that getIntentData reads back.
     */
    public static FragmentCourseType newInstance(int type, int modality) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("modality", modality);
        FragmentCourseType fragmentCourse = new FragmentCourseType();
        fragmentCourse.setArguments(bundle);
        return fragmentCourse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_content_1;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        type = getArguments().getInt("type");
        // Assigns the modality field declared further down. It stays 0 until this runs.
        modality = getArguments().getInt("modality");
    }

    private List<CourseList> mCourseLists = new ArrayList<>();
    private CourseListAdapter mCourseListAdapter;
    private int modality;


    @Override
    protected void setUpView(View view) {
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        // The adapter holds mCourseLists itself, so every page is kept in that one list.
        mCourseListAdapter = new CourseListAdapter(mCourseLists);
        mRecyclerView.setAdapter(mCourseListAdapter);
    }

    /**
     * Adds nothing to the base behaviour, because data loading starts in onFragmentVisibleChange.
     */
    @Override
    protected void setUpData() {
        super.setUpData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // A tab that already has rows does not fetch again when it is shown. An empty tab fetches
        // again on each show.
        if (isVisible && mCourseLists.isEmpty()) {
            // The presenter receives type, modality and page in that order.
            mPresenter.getCourses(type, modality, currentPage);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset first so that setCourses sees page 1 and clears the old rows.
                currentPage = 1;
                mPresenter.getCourses(type, modality, currentPage);
            }
        });
        mCourseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the call, so after page 1 this requests page 2.
                currentPage++;
                mPresenter.getCourses(type, modality, currentPage);
            }
        }, mRecyclerView);
        mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This list uses getId, not a cid, and turns it into a String by concatenation.
                CourseDetailActivity.launcher(mActivity,
                        "" + mCourseListAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void setCourses(BaseModel<CourseContainer> model) {
        // Page 1 replaces the rows and later pages append. For example, 10 rows plus a page of 10
        // gives 20.
        if (currentPage == 1) {
            mCourseLists.clear();
            mCourseLists.addAll(model.getData().getCourse_list().getCourse());
            mCourseListAdapter.setNewData(mCourseLists);
        } else {
            mCourseLists.addAll(model.getData().getCourse_list().getCourse());
            mCourseListAdapter.setNewData(mCourseLists);
        }
        // Stops both the refresh spinner and the load-more footer, whichever path asked for the
        // data.
        mSwipeRefreshLayout.setRefreshing(false);
        mCourseListAdapter.loadMoreComplete();
        showContent();
        // Runs after showContent, so an empty result is left showing the empty view.
        if (mCourseLists.isEmpty()) {
            showEmpty();
        }
        // Server total against rows held, e.g. total 30 with 10 rows leaves load-more on.
        if (model.getData().getCourse_list().getPager().getTotal() > mCourseLists.size()) {
            mCourseListAdapter.loadMoreComplete();

        } else {
            // Stops further page requests once the rows held reach the server total.
            mCourseListAdapter.loadMoreEnd(false);
        }
    }
}
