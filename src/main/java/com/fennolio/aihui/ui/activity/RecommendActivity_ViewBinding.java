/*
 * Binds the level frame, title row, content input, level text and level list of a
 * RecommendActivity, and sends taps on the level frame, the content input and the level text to
 * one onViewClicked(View). Three of the five fields come from the same lookups that get listeners,
 * so a missing id breaks both the field and the click. The level list and the title row carry no
 * listener. unbind nulls the five fields, detaches the three listeners and calls the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class RecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendActivity target;

  private View viewFlytLevel;

  private View viewEtContent;

  private View viewTvLevel;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup, the cast and the listener all share this one view.
    view = Utils.findRequiredView(source, R.id.flyt_level, "field 'flytLevel' and method 'onViewClicked'");
    target.flytLevel = Utils.castView(view, R.id.flyt_level, "field 'flytLevel'", FrameLayout.class);
    viewFlytLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps the layout id's underscore form.
    target.llyt_title = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llyt_title'", LinearLayout.class);
    // This EditText also has a click listener; the handler receives it like the other sources and
    // picks by id.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onViewClicked'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    viewEtContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    viewTvLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found last; each lookup is independent of the others.
    target.recyclerViewLevel = Utils.findRequiredViewAsType(source, R.id.recyclerViewLevel, "field 'recyclerViewLevel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // Throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flytLevel = null;
    target.llyt_title = null;
    target.mEtContent = null;
    target.tvLevel = null;
    target.recyclerViewLevel = null;

    // Each detach drops the listener's hold on the activity.
    viewFlytLevel.setOnClickListener(null);
    viewFlytLevel = null;
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewTvLevel.setOnClickListener(null);
    viewTvLevel = null;

    super.unbind();
  }
}
