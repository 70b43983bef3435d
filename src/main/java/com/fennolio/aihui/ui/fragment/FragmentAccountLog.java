/*
 * Shows a paged list of account log entries for one type. newInstance stores the type in the
 * arguments, getIntentData reads it back, and setUpView attaches an adapter over mAccountLogs with
 * pull-to-refresh disabled. The first fetch goes to the presenter when the fragment becomes
 * visible while the list is empty. Each load-more request raises the inherited currentPage and
 * fetches again. The presenter answers through setAccountLog, which merges the page into the list
 * and decides whether load-more stays open.
 */
package com.fennolio.aihui.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseLazyFragment;
import com.fennolio.aihui.mvp.contract.activity.CaiNiaoContract;
import com.fennolio.aihui.mvp.model.AccountLog;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CaiNiaoDetail;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter;
import com.fennolio.aihui.ui.adapter.AccountLogAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentAccountLog extends BaseLazyFragment<CaiNiaoPresenter> implements CaiNiaoContract.View {

    private int type = 0;
    /**
     * Backing list handed to the adapter. Whether it is empty also decides if becoming visible
     * triggers a fetch.
     */
    private List<AccountLog> mAccountLogs = new ArrayList<>();
    private AccountLogAdapter mAccountLogAdater;

    @Override
    protected int getLayoutId()
    {
        return R.layout.include_content_account_log;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static FragmentAccountLog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FragmentAccountLog fragment = new FragmentAccountLog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Needs the arguments set by newInstance. If the key is missing, the type falls back to 0.
        type = getArguments().getInt("type", 0);
    }

    @Override
    protected void setUpView(View view) {
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mAccountLogAdater = new AccountLogAdapter(mAccountLogs);
        mRecyclerView.setAdapter(mAccountLogAdater);
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Once entries are loaded, showing the fragment again does not refetch. If the first
        // answer was empty, every later visibility change asks again.
        if (isVisible && mAccountLogs.isEmpty()) {
            mPresenter.getAccountLog(type, currentPage);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mAccountLogAdater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                mPresenter.getAccountLog(type, currentPage);
            }
        }, mRecyclerView);
    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> lecturerCertificateBaseModel) {

    }

    @Override
    public void setAccountLog(BaseModel<CaiNiaoDetail> caiNiaoDetailBaseModel) {
        // Page 1 replaces the list and later pages append to it; the adapter is then told.
        if (currentPage == 1) {
            mAccountLogs.clear();
        }
        mAccountLogs.addAll(caiNiaoDetailBaseModel.getData().getAccountlog_list().getAccountlog());
        mAccountLogAdater.setNewData(mAccountLogs);
        mSwipeRefreshLayout.setRefreshing(false);
        mAccountLogAdater.loadMoreComplete();
        showContent();
        // showContent runs first, so an empty result ends on the empty view instead.
        if (mAccountLogs.isEmpty()) {
            showEmpty();
        }
        // Compares the server total with the number of entries held. A total of 25 with 20 loaded
        // keeps load-more open. A total of 20 with 20 loaded ends it, so no further pages are
        // requested.
        if (caiNiaoDetailBaseModel.getData().getAccountlog_list().getPager().getTotal() > mAccountLogs.size()) {
            mAccountLogAdater.loadMoreComplete();
        } else {
            mAccountLogAdater.loadMoreEnd(false);
        }
    }
}
