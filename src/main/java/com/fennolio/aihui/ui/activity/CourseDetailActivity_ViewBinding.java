/*
 * Attaches CourseDetailActivity to its layout: the constructor binds thirteen views to activity
 * fields and wires the apply button, the play area and iv_gan to one onViewClicked(View) handler.
 * unbind nulls every field, detaches the three listeners and then calls the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;
import com.fennolio.aihui.widget.bootsheet.JZVVideoPlayer;
import com.flyco.tablayout.SlidingTabLayout;

public class CourseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseDetailActivity target;

  private View viewBtnApply;

  private View viewBtnPlay;

  private View viewIvGan;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    // Base bindings are made first, so any views the base class needs are bound before these
    // lookups run.
    super(target, source);

    this.target = target;

    View view;
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // Here the tab view must be a SlidingTabLayout, not the TabLayout the other course screens
    // use; castView throws on a mismatch.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoPlayer'", JZVVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytSeek = Utils.findRequiredViewAsType(source, R.id.llyt_seek, "field 'llytSeek'", LinearLayout.class);
    target.tvPlayStatus = Utils.findRequiredViewAsType(source, R.id.tv_play_status, "field 'tvPlayStatus'", TextView.class);
    // The btn_play id is bound to a LinearLayout field; if the layout makes btn_play another view
    // type, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'llytPlay' and method 'onViewClicked'");
    target.llytPlay = Utils.castView(view, R.id.btn_play, "field 'llytPlay'", LinearLayout.class);
    viewBtnPlay = view;
    // All three clickable views share onViewClicked(View), so the activity has to branch on the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gan, "field 'iv_gan' and method 'onViewClicked'");
    target.iv_gan = Utils.castView(view, R.id.iv_gan, "field 'iv_gan'", ImageView.class);
    viewIvGan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mllytContainer = Utils.findRequiredViewAsType(source, R.id.llyt_container, "field 'mllytContainer'", LinearLayout.class);
    target.mRlytLayout = Utils.findRequiredViewAsType(source, R.id.rlyt_layout, "field 'mRlytLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollapsingToolbarLayout = null;
    target.mIvAvatar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mSeekBar = null;
    target.mVideoPlayer = null;
    target.btnApply = null;
    target.llytSeek = null;
    target.tvPlayStatus = null;
    target.llytPlay = null;
    target.iv_gan = null;
    target.mllytContainer = null;
    target.mRlytLayout = null;

    // The stored views are kept so their listeners can be removed here; each listener holds the
    // activity, so leaving them would keep it reachable.
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewIvGan.setOnClickListener(null);
    viewIvGan = null;

    super.unbind();
  }
}
