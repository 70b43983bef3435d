/*
 * Finds the three schedule views of FragmentCoursePlan in the inflated layout and assigns them to
 * its fields, on top of the base fragment binding. unbind clears those fields, then the base ones,
 * and can run only once per binding.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment_ViewBinding;

public class FragmentCoursePlan_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentCoursePlan target;

  @UiThread
  public FragmentCoursePlan_ViewBinding(FragmentCoursePlan target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or has the wrong view type, and the message names the field.
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvPlanAddress = Utils.findRequiredViewAsType(source, R.id.tv_plan_address, "field 'tvPlanAddress'", TextView.class);
    target.wvPlanDesc = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvPlanDesc'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentCoursePlan target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlan = null;
    target.tvPlanAddress = null;
    target.wvPlanDesc = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
