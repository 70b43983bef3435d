/*
 * Binds a WebView and its surrounding RelativeLayout into WebDescActivity, on top of
 * BaseNormalActivity_ViewBinding. Unbind nulls both fields and then releases the base; no clicks
 * are wired.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity_ViewBinding;

public class WebDescActivity_ViewBinding extends BaseNormalActivity_ViewBinding {
  private WebDescActivity target;

  @UiThread
  public WebDescActivity_ViewBinding(WebDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDescActivity_ViewBinding(WebDescActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // container must be a RelativeLayout in the layout, and any other type makes the cast fail.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebDescActivity target = this.target;
    // Unbinding twice throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.container = null;

    super.unbind();
  }
}
