/*
 * Looks up BaseNormalActivity's nine optional views by ID, assigns them to its fields, and nulls
 * them again on unbind. The one-argument constructor searches the window's decor view, so it finds
 * views anywhere in the activity's window, including a toolbar outside the content layout. A
 * missing ID leaves its field null instead of throwing, which matches the @Nullable fields and the
 * null checks around their use.
 */
package com.fennolio.aihui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.corelibrary.widget.StateView;

public class BaseNormalActivity_ViewBinding implements Unbinder {
  private BaseNormalActivity target;

  @UiThread
  public BaseNormalActivity_ViewBinding(BaseNormalActivity target) {
    // BaseNormalActivity binds right after setContentView, so the content layout is already inside
    // the decor view searched here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseNormalActivity_ViewBinding(BaseNormalActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mStateView = Utils.findOptionalViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
    target.mTvEmpty = Utils.findOptionalViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNormalActivity target = this.target;
    // Unbinding twice throws; BaseNormalActivity unbinds only in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mTvTitle = null;
    target.mStateView = null;
    target.mTvEmpty = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
