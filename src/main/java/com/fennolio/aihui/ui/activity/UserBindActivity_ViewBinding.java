/*
 * Binds the phone, password and submit widgets of UserBindActivity and sends each one's clicks to
 * onViewClicked. Every view is found, cast into its activity field and kept in a private field, so
 * unbind can remove its listener. Unbind nulls the fields, detaches the three listeners and then
 * calls the base unbind. It clears this.target first, which turns a repeated unbind into an
 * IllegalStateException.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class UserBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserBindActivity target;

  private View viewEtPhone;

  private View viewEtPwd;

  private View viewBtnSubmit;

  @UiThread
  public UserBindActivity_ViewBinding(UserBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBindActivity_ViewBinding(final UserBindActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if et_phone is absent; the message text names both the field and the handler bound to
    // it.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onViewClicked'");
    // castView fails unless the found view is an EditText.
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    viewEtPhone = view;
    // Even the two input fields carry click listeners, so taps on them reach onViewClicked just as
    // taps on the submit button do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'onViewClicked'");
    target.mEtPwd = Utils.castView(view, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    viewEtPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    // The button is cast to AppCompatButton, so the layout must use that class or a subclass of
    // it.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mBtnSubmit = null;

    // Each listener is removed before the view reference is dropped, because that reference is the
    // only way to reach the view here.
    viewEtPhone.setOnClickListener(null);
    viewEtPhone = null;
    viewEtPwd.setOnClickListener(null);
    viewEtPwd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
