/*
 * Lists the user's collected courses in a paged, pull-to-refresh RecyclerView and opens a course's
 * detail page on tap. The first load, refresh and load-more all ask the presenter for the page
 * held in the inherited currentPage. The presenter answers through setCourses, which replaces or
 * appends rows depending on whether currentPage is 1 and then ends the refresh and load-more
 * states. mCourseLists is the list handed to the adapter and rebuilt by setCourses.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.CourseCollectionContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CollectCourseContainer;
import com.fennolio.aihui.mvp.model.CourseList;
import com.fennolio.aihui.mvp.presenter.activity.CourseCollectionPresenter;
import com.fennolio.aihui.ui.adapter.CourseMyListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectionActivity extends BaseActivity<CourseCollectionPresenter> implements CourseCollectionContract.View {

	private List<CourseList> mCourseLists = new ArrayList<>() ;
	private CourseMyListAdapter mCourseListAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_content;
	}

	public static void launcher(Context context) {
		LauncherHelper.getInstance().launcherActivity(context, CourseCollectionActivity.class);
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void setUpView() {
		setUpToolbar("课程收藏");
		setLayoutManager();
		mRecyclerView.addItemDecoration(new ListViewDecoration());
		mCourseListAdapter = new CourseMyListAdapter(mCourseLists) ;
		mRecyclerView.setAdapter(mCourseListAdapter);
	}

	@Override
	protected void setUpData() {
		super.setUpData();

		mPresenter.getCourses("course",currentPage) ;
	}

	@Override
	protected void setListener() {
		super.setListener();

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to page 1 makes setCourses clear the list instead of appending to it.
				currentPage = 1;
				mPresenter.getCourses("course",currentPage) ;
			}
		});

		mCourseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The page number is advanced before the request, so setCourses appends what comes
				// back.
				currentPage++;
				mPresenter.getCourses("course",currentPage) ;
			}
		}, mRecyclerView);

		mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The detail launcher takes a String id, so cid is turned into text with + "".
				CourseDetailActivity.launcher(mActivity, mCourseListAdapter.getItem(position).getCid() + "");
			}
		});
	}

	@Override
	public void setCourses(BaseModel<CollectCourseContainer> model) {
		// Page 1 replaces the rows and later pages append; both branches hand the same list back
		// to the adapter.
		if (currentPage == 1) {
			mCourseLists.clear();
			mCourseLists.addAll(model.getData().getCollect_list().getCollect());
			mCourseListAdapter.setNewData(mCourseLists);
		} else {
			mCourseLists.addAll(model.getData().getCollect_list().getCollect());
			mCourseListAdapter.setNewData(mCourseLists);
		}
		mSwipeRefreshLayout.setRefreshing(false);
		mCourseListAdapter.loadMoreComplete();
		showContent();

		// showContent runs first, then showEmpty overrides it when no rows exist.
		if (mCourseLists.isEmpty()) {
			showEmpty();
		}

		// Example: total 25 with 10 rows per page gives 20 rows after page 2, so 25 > 20 keeps
		// load-more active; after page 3 the list holds 25 and loadMoreEnd(false) stops further
		// requests.
		if (model.getData().getCollect_list().getPager().getTotal() > mCourseLists.size()) {
			mCourseListAdapter.loadMoreComplete();
		} else {
			mCourseListAdapter.loadMoreEnd(false);
		}
	} 
}
