/*
 * Connects SettingActivity to its layout with Butter Knife, extending
 * BaseNormalActivity_ViewBinding. One TextView is bound as a field. Three rows are looked up only
 * to forward their clicks to onClick, and their views are held here so unbind can remove the
 * listeners before the base binding is released.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseNormalActivity_ViewBinding {
  private SettingActivity target;

  private View viewLlytClearCache;

  private View viewLlytComment;

  private View viewLlytAbout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call, and a missing id or a wrong type throws
    // with this description.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // The description names only the method, because this row has no field in the activity.
    view = Utils.findRequiredView(source, R.id.llyt_clear_cache, "method 'onClick'");
    viewLlytClearCache = view;
    // All three rows call the same onClick, which receives the clicked view as its only clue to
    // which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_comment, "method 'onClick'");
    viewLlytComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_about, "method 'onClick'");
    viewLlytAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only tvCache lives on the activity; the three rows are reached through this binding alone.
    target.tvCache = null;

    viewLlytClearCache.setOnClickListener(null);
    viewLlytClearCache = null;
    viewLlytComment.setOnClickListener(null);
    viewLlytComment = null;
    viewLlytAbout.setOnClickListener(null);
    viewLlytAbout = null;

    super.unbind();
  }
}
