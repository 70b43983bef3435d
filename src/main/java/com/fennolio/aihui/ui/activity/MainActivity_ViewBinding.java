/*
 * Binds the bottom radio group and the badge-capable "me" radio button of a MainActivity. There
 * are no listeners to detach, so unbind only checks that it has not already run, nulls the two
 * fields and calls the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", RadioGroup.class);
    // The view must be a BGABadgeRadioButton, or the cast fails at bind time.
    target.rbtnMe = Utils.findRequiredViewAsType(source, R.id.rbtn_me, "field 'rbtnMe'", BGABadgeRadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBottom = null;
    target.rbtnMe = null;

    super.unbind();
  }
}
