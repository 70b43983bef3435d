/*
 * Looks up the shared state, list, refresh, empty-text and toolbar views of a BaseActivity by id
 * and stores them in its fields. unbind clears those fields again and may run only once per
 * binding.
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

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no explicit source view, the lookups search the window's whole decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Every lookup is optional: a layout without this id leaves the field null instead of
    // throwing, so subclass code must null-check these fields. A view found with the wrong type
    // still fails.
    target.mStateView = Utils.findOptionalViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvEmpty = Utils.findOptionalViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mIvBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws rather than doing nothing, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the target's fields, so it no longer
    // holds the activity.
    this.target = null;

    // Nulling every bound field lets the old views be released together with the window after
    // teardown.
    target.mStateView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvEmpty = null;
    target.mIvBack = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
  }
}
