/*
 * Connects AboutActivity to its layout: the constructor finds the version and protocol views,
 * stores the version view in tvVersion, and routes clicks on both to the activity's single
 * onClick(View). unbind reverses this and then calls the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity_ViewBinding;
import com.flyco.roundview.RoundTextView;

public class AboutActivity_ViewBinding extends BaseNormalActivity_ViewBinding {
  private AboutActivity target;

  private View viewTvVersion;

  private View viewTvProtocol;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window decor view, so the content view must already be set; otherwise
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", RoundTextView.class);
    viewTvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The protocol view gets only a click handler, no field, so onClick must tell the two views
    // apart by the one passed in.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;

    super.unbind();
  }
}
