/*
 * Binds the collapsing header, tabs, pager, text views and scroll view of a
 * LecturerDetailActivity, and sends taps on the "more" text view to its onClick(View). Every
 * lookup except the toolbar is required and throws IllegalStateException when the id is missing or
 * the view has another type, so the layout must hold each of those views. The toolbar alone is
 * optional: the field is null when the layout has no toolbar id, and code using mToolbar must
 * allow for that. unbind clears all twelve fields, detaches the single listener and then defers to
 * the base binding.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class LecturerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LecturerDetailActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View viewTvMore;

  @UiThread
  public LecturerDetailActivity_ViewBinding(LecturerDetailActivity target) {
    // Lookups search the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerDetailActivity_ViewBinding(final LecturerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Returns null instead of throwing when the toolbar is absent.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    // Typed as SlidingTabLayout, so a different tab view under this id would fail the cast.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'mTvLecturerName'", TextView.class);
    target.mTvLecturerDesc = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_desc, "field 'mTvLecturerDesc'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mRlytLayout = Utils.findRequiredViewAsType(source, R.id.rlyt_layout, "field 'mRlytLayout'", RelativeLayout.class);
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    // Bound only for its click; no field stores it.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the tapped view, although only tv_more is wired to it.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LecturerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the optional toolbar to null is harmless even if it was never found.
    target.mToolbar = null;
    target.mIvAvatar = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mCoordinatorLayout = null;
    target.mTvLecturerName = null;
    target.mTvLecturerDesc = null;
    target.mTvEducation = null;
    target.mRlytLayout = null;
    target.mNsv = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    super.unbind();
  }
}
