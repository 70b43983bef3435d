/*
 * Binds the phone and description EditText fields of CaiNiaoApplyForActivity and sends clicks on
 * the apply button to onViewClicked(), which takes no view argument. unbind clears both fields and
 * the listener, then calls the base class unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class CaiNiaoApplyForActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaiNiaoApplyForActivity target;

  private View viewBtnApplyFor;

  @UiThread
  public CaiNiaoApplyForActivity_ViewBinding(CaiNiaoApplyForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaiNiaoApplyForActivity_ViewBinding(final CaiNiaoApplyForActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout change fails here at bind time.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_for, "method 'onViewClicked'");
    viewBtnApplyFor = view;
    // The debouncing listener drops a tap that comes while an earlier one is still being handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CaiNiaoApplyForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtDesc = null;

    viewBtnApplyFor.setOnClickListener(null);
    viewBtnApplyFor = null;

    super.unbind();
  }
}
