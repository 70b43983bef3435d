/*
 * Binds a TabLayout and ViewPager of CourseMyActivity, with no click handlers; unbind nulls both
 * before the base class unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity_ViewBinding;

public class CourseMyActivity_ViewBinding extends BaseNormalActivity_ViewBinding {
  private CourseMyActivity target;

  @UiThread
  public CourseMyActivity_ViewBinding(CourseMyActivity target) {
    // The one-argument form searches from the window decor view, so it must run after the activity
    // sets its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseMyActivity_ViewBinding(CourseMyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseMyActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, as target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;

    super.unbind();
  }
}
