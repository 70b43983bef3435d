/*
 * Binds the title and content text views of a ProtocolActivity under a root view, on top of
 * BaseNormalActivity_ViewBinding, and clears them in unbind. No clicks are wired.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity_ViewBinding;

public class ProtocolActivity_ViewBinding extends BaseNormalActivity_ViewBinding {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // The decor view is the root, so this runs after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if tv_prtocol_title is missing or is not a TextView.
    target.mTvPrtocolTitle = Utils.findRequiredViewAsType(source, R.id.tv_prtocol_title, "field 'mTvPrtocolTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrtocolTitle = null;
    target.mTvContent = null;

    super.unbind();
  }
}
