/*
 * Binds the certificate ImageView into the activity's mIvCertificate field on construction and
 * clears it again in unbind. The superclass binding handles the base activity's views.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class LecturerCertificateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LecturerCertificateActivity target;

  @UiThread
  public LecturerCertificateActivity_ViewBinding(LecturerCertificateActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerCertificateActivity_ViewBinding(LecturerCertificateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mIvCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'mIvCertificate'", ImageView.class);
  }

  @Override
  public void unbind() {
    LecturerCertificateActivity target = this.target;
    // Clearing target first makes a second unbind call throw here rather than touch an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCertificate = null;

    super.unbind();
  }
}
