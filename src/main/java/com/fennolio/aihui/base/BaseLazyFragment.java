/*
 * Base fragment whose views, presenter and one-time setup follow the fragment's view lifecycle.
 * onCreateView inflates getLayoutId() and calls initInject(), so mPresenter is already set when
 * onViewCreated attaches it, binds the optional views and builds the progress dialog. The setup
 * hooks getIntentData, setUpView, setUpData and setListener run at once if the fragment is not
 * hidden; otherwise they run on the first onHiddenChanged(false). isInited limits them to one run
 * per view and is cleared in onDestroyView. setUserVisibleHint and onViewCreated report visibility
 * through onFragmentVisibleChange, and the presenter is detached only in onDestroy.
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

public abstract class BaseLazyFragment<T extends BasePresenter> extends RxFragment implements BaseView {

	@Nullable
	@BindView(R.id.recyclerView)
	public RecyclerView mRecyclerView;
	@Nullable
	@BindView(R.id.stateView)
	public StateView mStateView;
	@Nullable
	@BindView(R.id.tv_empty)
	public TextView mTvEmpty;
	@Nullable
	@BindView(R.id.swipeRefreshLayout)
	public SwipeRefreshLayout mSwipeRefreshLayout;

	public static final int TYPE_SUCCESS = 1;
	public static final int TYPE_ERROR = 2;
	public static final int TYPE_INFO = 3;
	public static final int TYPE_WARN = 4;
	public static final int TYPE_NORMAL = 5;

	protected Context mContext;

	protected KProgressHUD mProgressHUD;
	protected Activity mActivity;

	@Inject
	protected T mPresenter;

	protected View mRootView;
	// 标志位，标志Fragment已经初始化完成。
	protected boolean isInited = false;
	private Unbinder mUnBinder;
	/**
	 * Records whether onFragmentVisibleChange(true) was the last report, so a hide is reported
	 * only after a reported show.
	 */
	private boolean isFragmentVisible;
	/**
	 * Becomes true once a visibility hint arrives while the view exists; onCreate resets it and
	 * onViewCreated reads it.
	 */
	private boolean hasCreateView;

	@Override
	public void onAttach(Context context) {
		// The host context must be an Activity; otherwise this cast throws ClassCastException.
		this.mActivity = (Activity) context;
		this.mContext = context;
		KLog.e(getClass().getName());
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initVariable();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// Inflated without a parent; the framework attaches the returned view to the container
		// itself.
		mRootView = inflater.inflate(getLayoutId(), null);
		// Injection happens here, before onViewCreated, so mPresenter is set by the time it is
		// attached there.
		this.initInject();
		// With the default getActivityType() of -1, this leaves the host's status bar unchanged.
		updateStatusBar(mActivity);
		return mRootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Hints that arrive before onCreateView are ignored; onViewCreated reports the first
		// visibility in that case.
		if (mRootView == null) {
			return;
		}
		hasCreateView = true;

		// A visible hint is reported every time, even if already visible, while a hidden hint is
		// reported only after a reported show.
		if (isVisibleToUser) {
			onFragmentVisibleChange(true);
			isFragmentVisible = true;
		} else {
			if (isFragmentVisible) {
				onFragmentVisibleChange(false);
				isFragmentVisible = false;
			}
		}

	}

	private void initVariable() {
		hasCreateView = false;
		isFragmentVisible = false;
	}

	protected void onFragmentVisibleChange(boolean isVisible) {

	}

	/**
	 * 更新状态栏
	 *
	 * @param activity
	 */
	public void updateStatusBar(Activity activity) {
		// >=4.4可以添加状态栏，并且可以设置状态栏颜色
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			switch (getActivityType()) {
				case 0://白色状态栏
					// The dark status bar and white tint are applied only on MIUI 6+, Flyme 4+ or
					// API 23+; on other devices case 0 does nothing.
					if (SystemBarHelper.isMIUI6Later() ||
							SystemBarHelper.isFlyme4Later() ||
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						SystemBarHelper.setStatusBarDarkMode(activity);
						SystemBarHelper.tintStatusBar(activity, Color.parseColor("#ffffff"), 0.1f);
					}
					break;
				case 1://沉浸式状态栏
					// Immersive mode is the one case applied on every API 19+ device without the
					// vendor check.
					SystemBarHelper.immersiveStatusBar(activity);
					break;
				case 2://沉浸式+暗黑状态栏
					if (SystemBarHelper.isMIUI6Later() ||
							SystemBarHelper.isFlyme4Later() ||
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						SystemBarHelper.setStatusBarDarkMode(activity);
						SystemBarHelper.immersiveStatusBar(activity);
					}
					break;
				case 3://主题色状态栏
					if (SystemBarHelper.isMIUI6Later() ||
							SystemBarHelper.isFlyme4Later() ||
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						SystemBarHelper.setStatusBarDarkMode(activity);
						SystemBarHelper.tintStatusBar(activity, ContextCompat.getColor(activity,
								R.color.colorPrimary), 0.1f);
					}
					break;
				default:
					break;

			}
		}
	}

	/**
	 * 获取Activity的类型
	 *
	 * @return 0:白色状态栏；1:沉浸式状态栏；2:沉浸式+暗黑状态栏；3:主题色状态栏；其他：不处理
	 */
	protected int getActivityType() {
		// -1 matches no case, so updateStatusBar leaves the status bar alone unless a subclass
		// overrides this.
		return -1;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Attached on every view creation, while detachView runs only in onDestroy.
		if (mPresenter != null) {
			mPresenter.attachView(this);
		}
		// Views missing from the layout stay null, which is why every use of them is null-checked.
		mUnBinder = ButterKnife.bind(this, view);
		// A new cancellable spinner dialog is built for each view the fragment creates.
		mProgressHUD = KProgressHUD.create(mActivity)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setDimAmount(0.5f)
				.setCancellable(true);


		// A fragment hidden at this point defers setup to onHiddenChanged, which checks isInited.
		if (!isHidden()) {
			isInited = true;
			getIntentData();
			setUpView(mRootView);
			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
			}
			setUpData();
			setListener();

			// Covers a hint set before the view existed: hasCreateView is still false, so the
			// stored hint is reported now.
			if (!hasCreateView && getUserVisibleHint()) {
				onFragmentVisibleChange(true);
				isFragmentVisible = true;
			}
		}
	}

	protected abstract void initInject();

	public FragmentModule getFragmentModule() {
		return new FragmentModule(this);
	}

	/**
	 * Each call builds a new component with a new FragmentModule on top of the application
	 * component.
	 */
	public FragmentComponent getFragmentComponent() {
		return DaggerFragmentComponent.builder()
				.applicationComponent(App.getApplicationComponent())
				.fragmentModule(getFragmentModule())
				.build();
	}

	protected abstract int getLayoutId();

	protected abstract void setUpView(View view);


	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Runs the deferred setup the first time the fragment is shown after its view was created
		// hidden; later toggles do nothing until onDestroyView clears isInited.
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

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The progress goes with its view, and a new view is set up again.
		mUnBinder.unbind();
		mProgressHUD.dismiss();
		isInited = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Because detaching waits for fragment destruction, the presenter stays attached while the
		// view is recreated.
		if (mPresenter != null) {
			mPresenter.detachView();
		}
	}

	protected void getIntentData() {

	}

	protected void setUpData() {

	}

	protected void setListener() {

	}

	public void setLayoutManager() {
		// Does nothing when the layout has no recyclerView.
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
		// Valid only after onViewCreated has created mProgressHUD; before that, this throws
		// NullPointerException.
		mProgressHUD.show();
	}

	@Override
	public void hideProgress() {
		mProgressHUD.dismiss();
	}

	@Override
	public void showMessage(int type, String message) {
		ToastUtil.showMessage(type, message);
	}

	public void showLoading() {
		// Does nothing when the layout has no stateView.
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

	public void showContentLoading(){
		if (mStateView!= null){
			mStateView.setCurrentState(4);
		}
	}

	/*上拉加载*/
	public View getFooterView() {
		// Inflated once and cached, so every call returns the same footer view.
		if (notLoadingView == null) {
			notLoadingView = View.inflate(mActivity, R.layout.footer_no_more, null);
		}
		return notLoadingView;
	}

	/**
	 * Page counter that starts at 1; nothing in this class changes it.
	 */
	public int currentPage = 1;
	View notLoadingView;

}
