/*
 * Binds a TabLayout and a ViewPager of CourseCainiaoActivity, with no click handlers. The base
 * binding runs first, and unbind clears both fields before the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity_ViewBinding;

public class CourseCainiaoActivity_ViewBinding extends BaseNormalActivity_ViewBinding {
  private CourseCainiaoActivity target;

  @UiThread
  public CourseCainiaoActivity_ViewBinding(CourseCainiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCainiaoActivity_ViewBinding(CourseCainiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseCainiaoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;

    super.unbind();
  }
}
