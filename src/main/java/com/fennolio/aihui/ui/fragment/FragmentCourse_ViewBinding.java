/*
 * Binds FragmentCourse's tab strip, view pager and title bar from the inflated view into the
 * fragment's fields and clears them again on unbind. The base class binds and unbinds its own
 * views around these steps.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalFragment_ViewBinding;
import com.flyco.tablayout.SegmentTabLayout;

public class FragmentCourse_ViewBinding extends BaseNormalFragment_ViewBinding {
  private FragmentCourse target;

  @UiThread
  public FragmentCourse_ViewBinding(FragmentCourse target, View source) {
    super(target, source);

    this.target = target;

    // If the id is missing or the view has another type, findRequiredViewAsType throws. The quoted
    // field name appears in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.llyt_title = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llyt_title'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentCourse target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.llyt_title = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
