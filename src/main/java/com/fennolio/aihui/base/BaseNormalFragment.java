/*
 * Base for fragments that inflate a subclass layout, bind optional views (state view, list,
 * refresh layout, empty text), style the status bar and provide the progress, message and
 * page-state display of the BaseView contract. Setup runs in onViewCreated if the fragment is
 * visible, or else in onHiddenChanged when it is first shown, calling getIntentData, setUpView,
 * setUpData and setListener in that order. onDestroyView unbinds the views and resets the setup
 * flag, so a recreated view is set up again. Subclasses supply the layout id, view setup and
 * injection.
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

public abstract class BaseNormalFragment extends RxFragment implements BaseView {

    /**
     * Message types passed as the first argument of showMessage, which hands them unchanged to
     * ToastUtil.
     */
    public final static int TYPE_SUCCESS = 1;
    public final static int TYPE_ERROR = 2;
    public final static int TYPE_INFO = 3;
    public final static int TYPE_WARN = 4;
    public final static int TYPE_NORMAL = 5;

    protected Activity mActivity;
    protected Context mContext;
    protected KProgressHUD mProgressHUD;
    protected View mRootView;

    @Nullable
    @BindView(R.id.tv_empty)
    public TextView mTvEmpty;
    @Nullable
    @BindView(R.id.stateView)
    public StateView mStateView;
    @Nullable
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @Nullable
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    
    /**
     * True once the setup sequence has run for the current view; onDestroyView sets it back to
     * false.
     */
    protected boolean isInited = false;
    private Unbinder mUnBinder;

    /**
     * Page counter for paged lists, starting at 1; this class never changes it, so subclasses
     * advance and reset it.
     */
    public int currentPage = 1;
    /**
     * Cached footer from getFooterView; onDestroyView does not clear it, so the same view is
     * reused after the view is recreated.
     */
    View notLoadingView;

    protected abstract int getLayoutId();

    protected abstract void setUpView(View view);

    protected abstract void initInject();

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        mActivity = (Activity) context;
        mContext = context;
        KLog.e(getClass().getName());
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout params on the layout's root element are ignored. initInject
        // runs after inflation and before the status bar is changed.
        mRootView = inflater.inflate(getLayoutId(), null);
        initInject();
        updateStatusBar(mActivity);
        return mRootView;
    }

    public void updateStatusBar(Activity activity) {

        // Below KitKat the status bar is left as is; otherwise getActivityType picks the style,
        // and any value outside 0 to 3, the default -1 included, also leaves it as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //沉浸式状态栏为4.4以上系统提供
            switch (getActivityType()) {
                //0为白色状态栏黑色字体  1为黑色透明状态栏 2为透明状态栏已经黑色字体  3为自定义状态栏
                case 0:
                    // Cases 0, 2 and 3 switch to dark status bar text, so they act only where
                    // SystemBarHelper reports MIUI 6 or Flyme 4 and later, or on Marshmallow and
                    // up; elsewhere nothing changes. Case 1 has no such check.
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later()
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(activity);
                        SystemBarHelper.tintStatusBar(activity,
                                Color.parseColor("#ffffff"), 0.1f);

                    }
                    break;
                case 1:
                    SystemBarHelper.immersiveStatusBar(activity);
                    break;
                case 2:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later()
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(activity);
                        SystemBarHelper.immersiveStatusBar(activity);
                    }
                    break;
                case 3:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later()
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(activity);
                        SystemBarHelper.tintStatusBar(activity,
                                ContextCompat.getColor(activity, R.color.colorPrimary), 0.1f);
                    }
                    break;
            }
        }


    }

    /******
     * @return 0为白色状态栏黑色字体  1为黑色透明状态栏 2为透明状态栏已经黑色字体  3为自定义状态栏
     */
    protected int getActivityType() {
        // Returning -1 matches no case in updateStatusBar, so a subclass gets status bar styling
        // only by overriding this.
        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding fills the @BindView fields; an id missing from the layout leaves its field null.
        mUnBinder = ButterKnife.bind(this, view);

        // The HUD is built once per view and can be cancelled by the user.
        mProgressHUD = KProgressHUD.create(mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f)
                .setCancellable(true);

        // A fragment hidden at creation defers this setup to onHiddenChanged. isInited makes it
        // run once per view, in the order intent data, views, data, listeners.
        if (!isHidden()) {
            isInited = true;
            getIntentData();
            setUpView(mRootView);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity,
                        R.color.colorPrimary));
            }
            setUpData();
            setListener();
        }

    }

    public FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    public FragmentComponent getFragmentComponent() {

        // Each call builds a new component and a new FragmentModule, so instances scoped to the
        // component are not shared between calls.
        return DaggerFragmentComponent.builder()
                .applicationComponent(App.getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the same setup as onViewCreated the first time a hidden fragment is shown; later
        // show or hide changes do nothing until onDestroyView resets isInited.
        if (!isInited && !hidden) {
            isInited = true;
            getIntentData();
            setUpView(mRootView);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity,
                        R.color.colorPrimary));
            }
            setUpData();
            setListener();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so they are null after this. Unbinding twice throws
        // IllegalStateException. The progress goes with its view, and a new view is set up again.
        mUnBinder.unbind();
        mProgressHUD.dismiss();
        isInited = false;
    }

    /**
     * 加载intent数据的方法
     */
    protected void getIntentData() {
    }

    /**
     * 初始化数据的方法
     */
    protected void setUpData() {
    }

    /**
     * 监听事件
     */
    protected void setListener() {
    }

    /**
     * 设置线性布局
     */
    public void setLayoutManager() {
        // Does nothing when the layout has no recyclerView.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
    }

    /**
     * 设置gridlayoutManager
     */
    public void setLayoutManager(int column) {
        if (mRecyclerView != null) {
            // column is the span count; GridLayoutManager throws IllegalArgumentException when it
            // is below 1.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, column));
        }
    }

    @Override
    public void showProgress() {
        // mProgressHUD exists only after onViewCreated, so calling this earlier throws
        // NullPointerException.
        mProgressHUD.show();
    }

    @Override
    public void hideProgress() {
        mProgressHUD.dismiss();
    }

    @Override
    public void showMessage(int type, String msg) {
        ToastUtil.showMessage(type, msg);
    }

    public void showLoading() {
        // Each state method does nothing when the layout has no stateView; the integer passed
        // selects the StateView state.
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
        // Logs whether stateView was missing, the case in which no error state was shown.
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

    /**
     * @return 没有更多数据时的底部视图
     */
    public View getFooterView() {
        // Inflated once without a parent and then returned every time; as a single View it can sit
        // in only one parent at a time.
        if (notLoadingView == null) {
            notLoadingView = View.inflate(mActivity, R.layout.footer_no_more, null);
        }
        return notLoadingView;
    }

}
