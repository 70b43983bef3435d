/*
 * Base fragment for the MVP screens, built on RxFragment. onAttach stores the host activity and
 * context, and onCreateView inflates the layout, runs subclass injection and styles the status
 * bar. onViewCreated attaches the presenter, binds the views, builds the progress HUD and, if the
 * fragment is visible, runs getIntentData, setUpView, setUpData and setListener. A fragment
 * created hidden puts that sequence off until onHiddenChanged first reports it shown, and isInited
 * keeps it from running twice for one view. onDestroyView unbinds and clears isInited, while
 * onDestroy detaches the presenter.
 */
package com.fennolio.aihui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.di.component.DaggerFragmentComponent;
import com.fennolio.aihui.di.component.FragmentComponent;
import com.fennolio.aihui.di.module.FragmentModule;
import com.fennolio.aihui.utils.ToastUtil;
import com.fennolio.corelibrary.utils.SystemBarHelper;
import com.fennolio.corelibrary.widget.StateView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView {
    protected Activity mActivity;
    /**
     * Filled only when initInject injects through the fragment component; otherwise it stays null,
     * and attach and detach are skipped.
     */
    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected View mRootView;
    @Nullable
    @BindView(R.id.stateView)
    public StateView mStateView;
    @Nullable
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @Nullable
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @Nullable
    @BindView(R.id.tv_empty)
    public TextView mTvEmpty;

    private Unbinder mUnBinder;
    /**
     * True once the setup hooks have run for the current view; onDestroyView resets it so a
     * recreated view is set up again.
     */
    protected boolean isInited = false;

    protected KProgressHUD mProgressHUD;

    public int currentPage = 1;
    View notLoadingView;

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_INFO = 3;
    public static final int TYPE_WARN = 4;
    public static final int TYPE_NORMAL = 5;

    @Override
    public void onAttach(Context context) {
        // Assumes the context passed here is an Activity; any other context would throw
        // ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
        KLog.e(getClass().getName());
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container.
        mRootView = inflater.inflate(getLayoutId(), null);
        // Injection runs here, before onViewCreated reads mPresenter.
        initInject();
        // Styles the host activity's bar, so whatever the fragment's type sets replaces the
        // activity's styling.
        updateStatusBar(mActivity);
        return mRootView;
    }

    /**
     * Same switch as BaseActivity.setStatusBar but applied to the given activity, and type 0 tints
     * white; the default type of -1 matches no case, so a fragment leaves the bar alone unless it
     * overrides getActivityType.
     */
    public void updateStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            switch (getActivityType()) {
                case 0:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(activity);
                        SystemBarHelper.tintStatusBar(activity, Color.parseColor("#ffffff"), 0.1f);
                    }
                    break;
                case 1:
                    SystemBarHelper.immersiveStatusBar(activity);
                    break;
                case 2:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(activity);
                        SystemBarHelper.immersiveStatusBar(activity);
                    }
                    break;
                case 3:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(activity);
                        SystemBarHelper.tintStatusBar(activity, ContextCompat.getColor(activity, R.color.colorPrimary), 0.1f);
                    }
                    break;
            }
        }
    }

    /**
     * 获得状态栏样式类型
     *
     * @return type 样式类型
     */
    protected int getActivityType() {
        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here the presenter attaches before binding, the reverse of BaseActivity; either way,
        // views are bound before the setup hooks below run.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mUnBinder = ButterKnife.bind(this, view);
        mProgressHUD = KProgressHUD.create(mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f)
                .setCancellable(true);
        // A fragment added hidden skips setup here, and onHiddenChanged runs it when the fragment
        // is first shown.
        if (!isHidden()) {
            isInited = true;
            getIntentData();
            setUpView(mRootView);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            }
            setUpData();
            setListener();
        }
    }

    public FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    public FragmentComponent getFragmentComponent() {
        // Returns a new component on every call, chained to App's component, which must already
        // exist.
        return DaggerFragmentComponent.builder()
                .applicationComponent(App.getApplicationComponent())
                .fragmentModule(getFragmentModule()).build();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the same setup sequence as onViewCreated, at most once per view. Later show and hide
        // changes do nothing here.
        if (!isInited && !hidden) {
            isInited = true;
            getIntentData();
            setUpView(mRootView);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            }
            setUpData();
            setListener();
        }
    }


    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected void getIntentData() {
    }

    protected abstract void setUpView(View rootView);

    protected void setUpData() {
    }

    protected void setListener() {
    }

    public void setLayoutManager() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
    }

    public void setLayoutManager(int column) {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, column));
        }
    }


    @Override
    public void showProgress() {
        mProgressHUD.show();
    }

    @Override
    public void hideProgress() {
        mProgressHUD.dismiss();
    }

    @Override
    public void showMessage(@ToastUtil.Type int type, String message) {
        ToastUtil.showMessage(type, message);
    }

    /**
     * Same state codes as in BaseActivity: 1 loading, 3 empty, 2 error, 0 content, 4 content
     * loading; without a StateView these calls do nothing.
     */
    public void showLoading() {
        if (mStateView != null) {
            mStateView.setCurrentState(1);
        }
    }

    @Override
    public void showEmpty() {
        if (mStateView != null) {
            mStateView.setCurrentState(3);
        }
    }

    @Override
    public void showError() {
        if (mStateView != null) {
            mStateView.setCurrentState(2);
        }
        // Logs whether the layout lacked a StateView.
        KLog.e("执行" + (mStateView == null));
    }

    public void showContent() {
        if (mStateView != null) {
            mStateView.setCurrentState(0);
        }
    }

    public void showContentLoading() {
        if (mStateView != null) {
            mStateView.setCurrentState(4);
        }
    }

    public View getFooterView() {
        // Inflated once with no parent and reused after that; a View can be attached to only one
        // parent at a time.
        if (notLoadingView == null) {
            notLoadingView = View.inflate(mActivity, R.layout.footer_no_more, null);
        }
        return notLoadingView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens per view, while the presenter stays attached until onDestroy. The
        // progress goes with its view, and a new view is set up again.
        mUnBinder.unbind();
        mProgressHUD.dismiss();
        isInited = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only here, so when the view is recreated it stays attached to
        // this fragment.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
