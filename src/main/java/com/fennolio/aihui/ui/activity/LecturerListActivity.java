/*
 * Shows a paged list of all lecturers. setUpData and pull-to-refresh request page 1, and the
 * adapter's load-more callback requests the next page. setLecturer either replaces or extends
 * mLecturerLists depending on currentPage, then uses the server total to decide whether more pages
 * can be loaded. Tapping a row opens LecturerDetailActivity with that lecturer's id and flags.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.LecturerContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerDetail;
import com.fennolio.aihui.mvp.model.LecturerList;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;
import com.fennolio.aihui.ui.adapter.LecturerListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.ArrayList;
import java.util.List;

public class LecturerListActivity extends BaseActivity<LecturerPresenter> implements LecturerContract.View {
    private LecturerListAdapter mAdapter;
    /**
     * This one list is shared with the adapter: setLecturer changes it and passes it back through
     * setNewData.
     */
    private List<LecturerList> mLecturerLists = new ArrayList<>();

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context,
                LecturerListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("全部导师");
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mAdapter = new LecturerListAdapter(mLecturerLists);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        mPresenter.getLecturer("", currentPage);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes setLecturer clear the list instead of appending to it.
                currentPage = 1;
                mPresenter.getLecturer("", currentPage);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LecturerList lecturerList = mAdapter.getItem(position);
                // The id becomes a String by concatenation, and is_rookie and is_formal are passed
                // in the order launcher expects.
                LecturerDetailActivity.launcher(mActivity, lecturerList.getId() + "",
                        lecturerList.getIs_rookie(), lecturerList.getIs_formal());
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // currentPage is advanced before the request, so setLecturer treats the reply as a
                // page to append.
                currentPage++;
                mPresenter.getLecturer("", currentPage);
            }
        }, mRecyclerView);
    }

    @Override
    public void setLecturer(BaseModel<LecturerContainer> model) {
        // Page 1 replaces the held items, and any later page adds to them.
        if (currentPage == 1) {
            mLecturerLists.clear();
            mLecturerLists.addAll(model.getData().getLecturer_list().getLecturer());
        } else {
            mLecturerLists.addAll(model.getData().getLecturer_list().getLecturer());
        }
        mAdapter.setNewData(mLecturerLists);
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        showContent();
        // showContent runs first, so an empty result switches to the empty state straight
        // afterwards.
        if (mLecturerLists.isEmpty()) {
            showEmpty();
        }
        // Load-more stays on while the server's total exceeds the number of items held so far.
        if (model.getData().getLecturer_list().getPager().getTotal() > mLecturerLists.size()) {
            mAdapter.loadMoreComplete();
        } else {
            // For example, a total of 25 with 20 items held keeps load-more active; once 25 are
            // held, loadMoreEnd stops further requests.
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void setLecturerDetail(BaseModel<LecturerDetail> model) {

    }
}
