/*
 * Binds the QR code scanner view of a SweepActivity to its mQRCodeView field on construction and
 * clears it on unbind; the base binding handles the inherited views.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class SweepActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SweepActivity target;

  @UiThread
  public SweepActivity_ViewBinding(SweepActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the layout
    // must already be set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepActivity_ViewBinding(SweepActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
  }

  @Override
  public void unbind() {
    SweepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;

    super.unbind();
  }
}
