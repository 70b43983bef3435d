/*
 * Base activity for swipe-back screens that share optional toolbar, list and state views. onCreate
 * runs in a fixed order: swipe-back setup, setContentView(getLayoutId()), view binding,
 * initInject, status bar styling, registration with AppManager and the progress dialog. After
 * those come the hooks getIntentData, setUpView, setUpData and setListener. The setUpToolbar
 * overloads configure the back button and a right-side icon or text, routing clicks to onBackClick
 * and onRightClick. The back key does not call super and instead finishes through
 * scrollToFinishActivity.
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

public abstract class BaseNormalActivity extends SwipeBackActivity implements BaseView {

	@Nullable
	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@Nullable
	@BindView(R.id.iv_back)
	public ImageView mIvBack;
	@Nullable
	@BindView(R.id.iv_right)
	public ImageView mIvRight;
	@Nullable
	@BindView(R.id.tv_right)
	public TextView mTvRight;
	@Nullable
	@BindView(R.id.tv_title)
	public TextView mTvTitle;
	@Nullable
	@BindView(R.id.stateView)
	public StateView mStateView;
	@Nullable
	@BindView(R.id.tv_empty)
	public TextView mTvEmpty;
	@Nullable
	@BindView(R.id.recyclerView)
	public RecyclerView mRecyclerView;
	@Nullable
	@BindView(R.id.swipeRefreshLayout)
	public SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 * Set by getActivityComponent and null until that is called.
	 */
	protected ActivityComponent mActivityComponent;

	public static final int TYPE_SUCCESS = 1;
	public static final int TYPE_ERROR = 2;
	public static final int TYPE_INFO = 3;
	public static final int TYPE_WARN = 4;
	public static final int TYPE_NORMAL = 5;


	/**
	 * Modes for setUpToolbar; any other value leaves the back button as laid out.
	 */
	public static final int MODE_BACK = 0;
	public static final int MODE_NONE = 2;

	protected Unbinder mUnbinder;
	protected KProgressHUD mProgressHUD;

	public SwipeBackLayout mSwipeBackLayout;

	protected Activity mActivity;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KLog.e(getComponentName().getClassName());
		// Set before anything else so that getActivityModule and the progress dialog receive a
		// non-null activity.
		mActivity = this;

		mSwipeBackLayout = getSwipeBackLayout();
		mSwipeBackLayout.setScrimColor(Color.TRANSPARENT);
		// 仅左边缘可滑动返回
		mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
		// The layout must be set before binding, because views are looked up in the window's decor
		// view.
		setContentView(getLayoutId());
		mUnbinder = ButterKnife.bind(this);
		// Runs after mActivity is assigned, which getActivityModule needs if injection builds the
		// component.
		initInject();
		// The default type 0 gives the light status bar; subclasses change it by overriding
		// getActivityType.
		setStatusBar(getActivityType());
		AppManager.getInstance().addActivity(this);

		mProgressHUD = KProgressHUD.create(mActivity)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setDimAmount(0.5f)
				.setCancellable(true);

		getIntentData();
		// Tinted only when the layout has a swipeRefreshLayout.
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.colorPrimary));
		}

		setUpView();

		setUpData();
		setListener();
	}

	private void setStatusBar(int type) {
		// >=4.4可以添加状态栏，并且可以设置状态栏颜色
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			switch (type) {
				case 0://白色状态栏
					// Dark icons and the light tint are applied only on MIUI 6+, Flyme 4+ or API
					// 23+; on other devices type 0 leaves the bar unchanged.
					if (SystemBarHelper.isMIUI6Later() ||
							SystemBarHelper.isFlyme4Later() ||
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						SystemBarHelper.setStatusBarDarkMode(this);
						SystemBarHelper.tintStatusBar(this, Color.parseColor("#F7F9FD"), 0);
					}
					break;
				case 1://沉浸式状态栏
					// Type 1 is applied on every API 19+ device without the vendor check.
					SystemBarHelper.immersiveStatusBar(mActivity);
					break;
				case 2://沉浸式+暗黑状态栏
					if (SystemBarHelper.isMIUI6Later() ||
							SystemBarHelper.isFlyme4Later() ||
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						SystemBarHelper.setStatusBarDarkMode(this);
						SystemBarHelper.immersiveStatusBar(mActivity);
					}
					break;
				case 3://主题色状态栏
					if (SystemBarHelper.isMIUI6Later() ||
							SystemBarHelper.isFlyme4Later() ||
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						SystemBarHelper.setStatusBarDarkMode(this);
						SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(mActivity,
								R.color.colorPrimary), 0.1f);
					}
					break;
				// Any type other than 0 to 3 leaves the status bar unchanged.
				default:
					break;

			}
		}
	}

	protected int getActivityType() {
		return 0;
	}

	/**
	 * 获取 activity 布局文件
	 *
	 * @return 布局ID
	 */
	protected abstract int getLayoutId();

	/**
	 * 获取 ActivityComponent
	 *
	 * @return {@link ActivityComponent}
	 */
	protected ActivityComponent getActivityComponent() {
		// Each call builds a new component and overwrites mActivityComponent, so repeated calls do
		// not share one instance.
		mActivityComponent = DaggerActivityComponent.builder()
				.applicationComponent(App.getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		return mActivityComponent;
	}

	protected ActivityModule getActivityModule() {
		// Depends on mActivity, which is assigned only in onCreate.
		return new ActivityModule(mActivity);
	}

	protected abstract void setUpView();

	/**
	 * 全局依赖注入初始化
	 */
	protected abstract void initInject();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding a second time would throw IllegalStateException, so this must run once per
		// activity.
		mUnbinder.unbind();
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
	public void showMessage(int type, String message) {
		ToastUtil.showMessage(type, message);
	}

	@Override
	public void onBackPressed() {
		// Back goes through scrollToFinishActivity instead of super.onBackPressed, so the default
		// finish is not run here.
		scrollToFinishActivity();
	}

	protected void getIntentData() {

	}

	protected void setUpData() {

	}

	protected void setListener() {

	}

	/*设置布局管理器*/
	public void setLayoutManager() {
		if (mRecyclerView != null) {
			mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		}
	}

	/**
	 * 设置网格样式布局
	 *
	 * @param column 列数
	 */
	public void setLayoutManager(int column) {
		if (mRecyclerView != null) {
			mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, column));
		}
	}

	protected void setUpToolbar(String title) {
		setUpToolbar(title, MODE_BACK);
	}

	/**
	 * Hides both the right icon and the right text; the three-argument overloads then show one of
	 * them. Example: setUpToolbar("Title", MODE_NONE) hides the back icon, sets the title and
	 * hides both right views.
	 */
	protected void setUpToolbar(String title, int mode) {
		if (mIvBack != null) {
			// MODE_BACK only sets the listener and leaves visibility as it is, so a back icon
			// hidden earlier stays hidden.
			if (mode == MODE_BACK) {
				mIvBack.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackClick();
					}
				});
			} else if (mode == MODE_NONE) {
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

	protected void setUpToolbar(String title, int mode, int
			drawableId) {
		// Runs the base setup first, then shows the icon and keeps the right text hidden.
		setUpToolbar(title, mode);
		if (mIvRight != null) {
			mIvRight.setVisibility(View.VISIBLE);
			mIvRight.setImageResource(drawableId);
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

	protected void setUpToolbar(String title, int mode, String right) {
		// Works like the icon overload but shows the text and hides the icon, so at most one right
		// view is visible.
		setUpToolbar(title, mode);
		if (mTvRight != null) {
			mTvRight.setText(right);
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
	 * Empty by default; clicks on both the right icon and the right text land here.
	 */
	protected void onRightClick() {

	}

	protected void onBackClick() {

		// Ends in scrollToFinishActivity unless a subclass overrides onBackPressed or this method.
		onBackPressed();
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
		// Inflated once and cached; later calls return the same view.
		if (notLoadingView == null) {
			notLoadingView = View.inflate(mActivity, R.layout.footer_no_more, null);
		}
		return notLoadingView;
	}

	/**
	 * Starts at 1; nothing in this class changes it.
	 */
	public int currentPage = 1;
	View notLoadingView;

}
