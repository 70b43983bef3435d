/*
 * Lists the user's withdrawal records page by page. It shares the presenter and view contract with
 * the wealth screen but fills only setWithDrawalList; the other two callbacks do nothing. The
 * inherited currentPage drives paging: pull-to-refresh resets it to 1, load-more increments it,
 * and each change requests that page. Replies replace the list on page 1 and are appended
 * otherwise, after which refreshing stops and the adapter is told whether more records remain.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.WealthContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.WealthInfo;
import com.fennolio.aihui.mvp.model.WealthWithDrawal;
import com.fennolio.aihui.mvp.model.WealthWithDrawalContainer;
import com.fennolio.aihui.mvp.presenter.activity.WealthPresenter;
import com.fennolio.aihui.ui.adapter.WithDrawalListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.ArrayList;
import java.util.List;

public class WealthListActivity extends BaseActivity<WealthPresenter> implements WealthContract.View {

    /**
     * The adapter is built over this list, which is cleared and refilled in place rather than
     * replaced.
     */
    private List<WealthWithDrawal> mWealthWithDrawalList = new ArrayList<>();
    private WithDrawalListAdapter mWithDrawalListAdapter;

    public static void launcher(Context context)
    {
        LauncherHelper.getInstance().launcherActivity(context, WealthListActivity.class);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_content;
    }

    @Override
    protected void initInject()
    {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView()
    {
        setUpToolbar("提现记录");
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mWithDrawalListAdapter= new WithDrawalListAdapter(mWealthWithDrawalList);
        mRecyclerView.setAdapter(mWithDrawalListAdapter);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        // The first request uses the inherited currentPage value.
        mPresenter.getWithdrawalList(currentPage);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes setWithDrawalList treat the reply as page 1
                // and drop the old rows.
                currentPage = 1;
                mPresenter.getWithdrawalList(currentPage);
            }
        });
        mWithDrawalListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the reply arrives, so setWithDrawalList appends
                // because currentPage is above 1.
                currentPage++;
                mPresenter.getWithdrawalList(currentPage);
            }
        },mRecyclerView);
    }

    @Override
    public void withdrawal(BaseModel<BaseModel.StaticModel> model) {

    }

    @Override
    public void setWealthInfo(BaseModel<WealthInfo> model) {

    }

    @Override
    public void setWithDrawalList(BaseModel<WealthWithDrawalContainer> model) {
        // Page 1 replaces the rows, as on first load or refresh; later pages are added after the
        // ones already held.
        if(currentPage==1)
        {
            mWealthWithDrawalList.clear();
            mWealthWithDrawalList.addAll(model.getData().getAccount_list().getCollect());
            mWithDrawalListAdapter.setNewData(mWealthWithDrawalList);
        }else
        {
            mWealthWithDrawalList.addAll(model.getData().getAccount_list().getCollect());
            mWithDrawalListAdapter.setNewData(mWealthWithDrawalList);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Ends the current load-more round; the total check below may then switch load-more off.
        mWithDrawalListAdapter.loadMoreComplete();
        showContent();
        // showContent runs first, so an empty list after any page still ends on the empty view.
        if(mWealthWithDrawalList.isEmpty())
        {
            showEmpty();
        }
        // The pager total counts every record, compared here with those loaded so far. For
        // example, total 25 with 20 loaded leaves load-more on.
        if(model.getData().getAccount_list().getPager().getTotal()>mWealthWithDrawalList.size())
        {
            mWithDrawalListAdapter.loadMoreComplete();
        }else
        {
            mWithDrawalListAdapter.loadMoreEnd(false);
        }
    }
}
