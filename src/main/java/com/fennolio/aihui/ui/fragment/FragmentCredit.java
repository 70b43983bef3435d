/*
 * Shows a paged account-log list of credit entries for one integer type taken from the arguments.
 * The first fetch waits until the fragment becomes visible with an empty list. Refresh sets the
 * inherited currentPage to 1 and load-more increments it, and setCreditList clears the rows only
 * for page 1 before appending. Paging stops when the pager reports nothing more. The other
 * contract callbacks have empty bodies, and rows have no click handling.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseLazyFragment;
import com.fennolio.aihui.mvp.contract.activity.CreditContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CreditContainer;
import com.fennolio.aihui.mvp.model.CreditDetail;
import com.fennolio.aihui.mvp.model.CreditList;
import com.fennolio.aihui.mvp.model.ExclusiveCourseEnroll;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter;
import com.fennolio.aihui.ui.adapter.CreditListAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentCredit extends BaseLazyFragment<CreditPresenter> implements CreditContract.View {
    /**
     * The same list is passed to the adapter and to setNewData, so every page collects here.
     */
    private List<CreditList> mCreditLists = new ArrayList<>();
    private CreditListAdapter mCreditAdapter;
    /**
     * Replaced in getIntentData. It falls back to 0 when the argument is absent.
     */
    private int type = 0;

    public static FragmentCredit newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        FragmentCredit fragment = new FragmentCredit();
        fragment.setArguments(args);
        return fragment;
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
        // The default argument 0 keeps type at 0 if "type" was never put in the bundle.
        type = getArguments().getInt("type", 0);
    }

    @Override
    protected void setUpView(View view) {
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mCreditAdapter = new CreditListAdapter(mCreditLists);
        mRecyclerView.setAdapter(mCreditAdapter);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Skips the fetch when rows already exist. An empty result triggers another fetch on each
        // show.
        if (isVisible && mCreditLists.isEmpty()) {
            // This presenter takes the page first and the type second.
            mPresenter.getCreditList(currentPage, type);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mCreditAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, for example from 1 to 2.
                currentPage++;
                mPresenter.getCreditList(currentPage, type);
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set to 1 before the request so that setCreditList clears the old rows.
                currentPage = 1;
                mPresenter.getCreditList(currentPage, type);
            }
        });
    }

    @Override
    public void setCreditList(BaseModel<CreditContainer> model) {
        // Only page 1 clears. Every page then appends, so 15 rows plus a page of 15 gives 30.
        if (currentPage == 1) {
            mCreditLists.clear();
        }
        mCreditLists.addAll(model.getData().getAccountlog_list().getAccountlog());
        mCreditAdapter.setNewData(mCreditLists);
        mSwipeRefreshLayout.setRefreshing(false);
        mCreditAdapter.loadMoreComplete();
        showContent();
        // Checked after showContent, so an empty list ends on the empty view.
        if (mCreditLists.isEmpty()) {
            showEmpty();
        }
        // Uses the pager's "more" count, not a total. Any value above 0 leaves load-more on.
        if (model.getData().getAccountlog_list().getPager().getMore() > 0) {
            mCreditAdapter.loadMoreComplete();
        } else {
            mCreditAdapter.loadMoreEnd(false);
        }

    }

    /**
     * This callback and the ones below do nothing in this fragment.
     */
    @Override
    public void setCreditDetail(BaseModel<CreditDetail> model) {

    }

    @Override
    public void setExclusiveCourseEnroll(BaseModel<ExclusiveCourseEnroll> model) {

    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> model) {

    }

    @Override
    public void bindQuery(FanDuolaBindContainer bindContainer) {

    }
}
