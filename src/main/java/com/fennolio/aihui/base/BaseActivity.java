/*
 * Base activity for the MVP screens. onCreate runs a fixed sequence: swipe-back setup, layout
 * inflation from getLayoutId, view binding, subclass injection, presenter attach, status bar
 * styling, registration with AppManager and creation of the progress HUD. It then calls the hooks
 * getIntentData, setUpView, setUpData and setListener in that order. Common views are bound by
 * shared ids as nullable, and every helper null-checks them, so a layout may omit any of them.
 * Toolbar helpers wire the back and right controls to the overridable onBackClick and
 * onRightClick, state helpers switch a StateView among numbered states, and onDestroy detaches the
 * presenter and unbinds the views.
 */
package com.fennolio.aihui.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.di.component.ActivityComponent;
import com.fennolio.aihui.di.component.DaggerActivityComponent;
import com.fennolio.aihui.di.module.ActivityModule;
import com.fennolio.aihui.utils.ToastUtil;
import com.fennolio.corelibrary.app.AppManager;
import com.fennolio.corelibrary.swipeback.SwipeBackActivity;
import com.fennolio.corelibrary.swipeback.SwipeBackLayout;
import com.fennolio.corelibrary.utils.SystemBarHelper;
import com.fennolio.corelibrary.widget.StateView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;

import javax.inject.Inject;

public abstract class BaseActivity<T extends BasePresenter> extends SwipeBackActivity
        implements BaseView {

    protected Activity mActivity;
    protected ActivityComponent mActivityComponent;
    protected Unbinder mUnbinder;

    /**
     * Nullable binding stays null when the layout has no view with this id, which is why every use
     * in this class checks for null first.
     */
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
    @Nullable
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @Nullable
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @Nullable
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @Nullable
    @BindView(R.id.tv_right)
    public TextView mTvRight;

    /**
     * Set only when the subclass's initInject has the Dagger component inject this activity; if it
     * stays null, onCreate and onDestroy skip attach and detach.
     */
    @Inject
    public T mPresenter;

    /**
     * Created in onCreate after binding; showProgress and hideProgress assume onCreate has already
     * run.
     */
    protected KProgressHUD mProgressHUD;

    /**
     * Starts at 1 and is never changed in this class; subclasses that page through lists can use
     * it.
     */
    public int currentPage = 1;
    /**
     * Inflated lazily by getFooterView and reused after that.
     */
    View notLoadingView;

    public SwipeBackLayout mSwipeBackLayout;

    /**
     * Message type codes 1 to 5; this class does not read them itself.
     */
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_INFO = 3;
    public static final int TYPE_WARN = 4;
    public static final int TYPE_NORMAL = 5;

    /**
     * Back-button modes for setUpToolbar; any other value leaves the back view visible with no
     * click listener added.
     */
    public static final int MODE_BACK = 0;
    public static final int MODE_NONE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.e(getComponentName().getClassName());
        mActivity = this;
        mSwipeBackLayout = getSwipeBackLayout();
        // With a transparent scrim, nothing darkens the screen underneath during a swipe, and only
        // a drag from the left edge starts swipe-back.
        mSwipeBackLayout.setScrimColor(Color.TRANSPARENT);
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // setContentView must come before ButterKnife.bind, which looks up views in the inflated
        // layout; in the reverse order every bound field would stay null.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        // Injection runs after binding and before the attach check, so mPresenter is already
        // filled when the next line reads it.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Uses getActivityType, which subclasses override; the default of 0 selects the light
        // tinted bar.
        setStatusBar(getActivityType());
        AppManager.getInstance().addActivity(mActivity);
        mProgressHUD = KProgressHUD.create(mActivity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f)
                .setCancellable(true);
        // The hooks run only once the view is bound, the presenter attached and the HUD ready, so
        // subclasses may use all three: intent extras first, then views, then data, then
        // listeners.
        getIntentData();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        }
        setUpView();
        setUpData();
        setListener();
    }

    /**
     * 设置沉浸式状态栏
     */
    public void setStatusBar(int type) {
        // Does nothing below KitKat. Types 0, 2 and 3 act only on MIUI 6+, Flyme 4+ or Android M+,
        // setting dark status bar icons, and leave the bar untouched elsewhere; type 1 makes the
        // bar immersive on any KitKat+ device. Type 0 tints with a fixed light color and type 3
        // tints with colorPrimary, and an unknown type does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            switch (type) {
                case 0:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(this);
                        SystemBarHelper.tintStatusBar(this, Color.parseColor("#F7F9FD"), 0.0f);

                    }
                    break;
                case 1:
                    SystemBarHelper.immersiveStatusBar(mActivity);
                    break;
                case 2:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(this);
                        SystemBarHelper.immersiveStatusBar(mActivity);
                    }
                    break;
                case 3:
                    if (SystemBarHelper.isMIUI6Later() || SystemBarHelper.isFlyme4Later() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        SystemBarHelper.setStatusBarDarkMode(this);
                        SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(mActivity, R.color.colorPrimary), 0.1f);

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
        // Default type 0; subclasses override this to pick 1, 2 or 3.
        return 0;
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();


    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call and chains it to App's component, so App.onCreate
        // must already have built that one; subclasses call this from initInject.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        return mActivityComponent;
    }

    protected ActivityModule getActivityModule() {
        // Wraps mActivity, which onCreate sets before initInject runs, so the module always gets
        // the live activity.
        return new ActivityModule(mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter drops its view reference first; after that the views are unbound, and
            // bound fields must not be touched from then on.
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected void getIntentData() {
    }

    protected abstract void setUpView();

    protected void setUpData() {
    }

    protected void setListener() {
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


    @Override
    public void onBackPressed() {
        // The back key goes to scrollToFinishActivity instead of the default Activity back
        // handling.
        scrollToFinishActivity();
    }

    /**
     * 设置返回和标题
     *
     * @param title 标题
     */
    protected void setUpToolbar(String title) {
        setUpToolbar(title, MODE_BACK);
    }

    /**
     * 设置返回和标题
     *
     * @param title   标题
     * @param bckMode 返回按钮模式
     */
    protected void setUpToolbar(String title, int bckMode) {
        // MODE_BACK wires the click to onBackClick and MODE_NONE hides the button; the right icon
        // and text are hidden in every case, so the three-argument overloads show again the one
        // they need.
        if (mIvBack != null) {
            if (bckMode == MODE_BACK) {
                mIvBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackClick();
                    }
                });
            } else if (bckMode == MODE_NONE) {
                mIvBack.setVisibility(View.GONE);
            }

        }
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        if (mIvRight != null) {
            mIvRight.setVisibility(View.GONE);
        }
        if (mTvRight != null) {
            mTvRight.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回标题右边图标
     *
     * @param title      标题
     * @param bckMode    返回按钮模式
     * @param imgResRigt 显示的图标
     */
    protected void setUpToolbar(String title, int bckMode, int imgResRigt) {
        // Calls the two-argument form first because it hides both right views; doing this the
        // other way round would hide the icon again.
        setUpToolbar(title, bckMode);
        if (mIvRight != null) {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(imgResRigt);
            mIvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                }
            });
        }
        if (mTvRight != null) {
            mTvRight.setVisibility(View.GONE);
        }


    }

    /**
     * 设置返回标题右边文本
     *
     * @param title    标题
     * @param bckMode  返回按钮模式
     * @param txtRight 右边文本
     */
    protected void setUpToolbar(String title, int bckMode, String txtRight) {
        // Uses the same order as the icon overload: the text is shown after the base setup, and
        // the icon stays hidden.
        setUpToolbar(title, bckMode);
        if (mTvRight != null) {
            mTvRight.setText(txtRight);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick();
                }
            });
        }
        if (mIvRight != null) {
            mIvRight.setVisibility(View.GONE);
        }

    }


    /**
     * 右边的单击事件
     */
    protected void onRightClick() {
    }


    /**
     * toolbar左边单击事件
     */
    protected void onBackClick() {
        // The default toolbar back click behaves like the back key, so it also ends in
        // scrollToFinishActivity.
        onBackPressed();

    }


    public void setLayoutManager() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
    }

    /**
     * For example, column 2 gives a two-column grid; without a RecyclerView in the layout nothing
     * happens.
     */
    public void setLayoutManager(int column) {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, column));
        }
    }

    /**
     * These helpers map 1 to showLoading, 3 to showEmpty, 2 to showError, 0 to showContent and 4
     * to showContentLoading; without a StateView in the layout they do nothing.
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
        // Inflated once with no parent and returned on every later call; a View can have only one
        // parent at a time.
        if (notLoadingView == null) {
            notLoadingView = View.inflate(mActivity, R.layout.footer_no_more, null);
        }
        return notLoadingView;
    }

}
