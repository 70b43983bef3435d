/*
 * Connects CaiNiaoActivity's annotated fields and click handler to views in its layout, and later
 * disconnects them. The base constructor runs first, so the base-class bindings exist before these
 * are added. The constructor then looks up each view by id under a root view, casts it to the
 * field's type and assigns it to the activity, and wires the open and graduate buttons to
 * onViewClicked. unbind reverses all of this and then lets the base binding clear its own part.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;
import com.fennolio.corelibrary.widget.CircleImageView;

public class CaiNiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; a null value marks the binding as already released.
   */
  private CaiNiaoActivity target;

  /**
   * These two buttons have no matching activity field, so they are kept here only so that unbind
   * can remove the click listeners set on them.
   */
  private View viewBtnOpen;

  private View viewBtnGraduate;

  @UiThread
  public CaiNiaoActivity_ViewBinding(CaiNiaoActivity target) {
    // Uses the window's decor view as the search root, so each id below is looked up anywhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiNiaoActivity_ViewBinding(final CaiNiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class fails at bind time with
    // an error that quotes the field name string, instead of leaving a null field to fail later.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1, "field 'mTvStatus1'", TextView.class);
    target.mLlytStatus1 = Utils.findRequiredViewAsType(source, R.id.llyt_status_1, "field 'mLlytStatus1'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'mTvStatus2'", TextView.class);
    target.mTvStatus2Tips = Utils.findRequiredViewAsType(source, R.id.tv_status_2_tips, "field 'mTvStatus2Tips'", TextView.class);
    target.mRlytStatus2 = Utils.findRequiredViewAsType(source, R.id.rlyt_status_2, "field 'mRlytStatus2'", RelativeLayout.class);
    target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status_3, "field 'mTvStatus3'", TextView.class);
    target.mLlytStatus3 = Utils.findRequiredViewAsType(source, R.id.llyt_status_3, "field 'mLlytStatus3'", LinearLayout.class);
    target.mIvLectureAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lecture_avatar, "field 'mIvLectureAvatar'", CircleImageView.class);
    target.mTvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'mTvLecturerName'", TextView.class);
    target.mTvLecturerDesc = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_desc, "field 'mTvLecturerDesc'", TextView.class);
    target.mRlytLectureContainer = Utils.findRequiredViewAsType(source, R.id.rlyt_lecture_container, "field 'mRlytLectureContainer'", RelativeLayout.class);
    target.mRlytLayout = Utils.findRequiredViewAsType(source, R.id.rlyt_layout, "field 'mRlytLayout'", RelativeLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    viewBtnOpen = view;
    // The debouncing listener ignores repeat clicks that arrive before it resets after the first
    // one, and passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share one handler method, and the view passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_graduate, "method 'onViewClicked'");
    viewBtnGraduate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaiNiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvStatus1 = null;
    target.mLlytStatus1 = null;
    target.mTvScore = null;
    target.mTvStatus2 = null;
    target.mTvStatus2Tips = null;
    target.mRlytStatus2 = null;
    target.mTvStatus3 = null;
    target.mLlytStatus3 = null;
    target.mIvLectureAvatar = null;
    target.mTvLecturerName = null;
    target.mTvLecturerDesc = null;
    target.mRlytLectureContainer = null;
    target.mRlytLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mTabLayout = null;
    target.mAppBar = null;
    target.mViewpager = null;
    target.mNsv = null;
    target.mCoordinatorLayout = null;
    target.mTvLabel = null;

    // Clearing the listeners drops the path from each button, through its anonymous listener, back
    // to the activity.
    viewBtnOpen.setOnClickListener(null);
    viewBtnOpen = null;
    viewBtnGraduate.setOnClickListener(null);
    viewBtnGraduate = null;

    super.unbind();
  }
}
