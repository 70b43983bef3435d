/*
 * Binds iv_certificate from the view tree to the activity's mIvCertificate after the base binding
 * runs. unbind clears that field before the base bindings are cleared.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class RookieLecturerCertificateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RookieLecturerCertificateActivity target;

  @UiThread
  public RookieLecturerCertificateActivity_ViewBinding(RookieLecturerCertificateActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RookieLecturerCertificateActivity_ViewBinding(RookieLecturerCertificateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws if the view is absent or is not an ImageView, and the quoted field name
    // goes into that error.
    target.mIvCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'mIvCertificate'", ImageView.class);
  }

  @Override
  public void unbind() {
    RookieLecturerCertificateActivity target = this.target;
    // A second unbind fails here because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCertificate = null;

    super.unbind();
  }
}
