/*
 * Binds the password-reset form of UserResetPwdActivity. The phone, code and password inputs
 * become fields, along with a code button and a submit button whose clicks go to onClick. Only the
 * two clickable views are kept here, because unbind needs them to remove their listeners. Unbind
 * then nulls the five activity fields and releases the base binding last.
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
import com.flyco.roundview.RoundTextView;

public class UserResetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserResetPwdActivity target;

  private View viewTvAuthCode;

  private View viewBtnSubmit;

  @UiThread
  public UserResetPwdActivity_ViewBinding(UserResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserResetPwdActivity_ViewBinding(final UserResetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Plain fields are found and cast in one step, and any missing id aborts the whole binding
    // with an IllegalStateException.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtAuthCode'", EditText.class);
    // tv_auth_code is a RoundTextView used as a button, so it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_auth_code, "field 'mTvAuthCode' and method 'onClick'");
    target.mTvAuthCode = Utils.castView(view, R.id.tv_auth_code, "field 'mTvAuthCode'", RoundTextView.class);
    viewTvAuthCode = view;
    // Both listeners call onClick with the clicked view as its argument, which is the only thing
    // that tells the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserResetPwdActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtAuthCode = null;
    target.mTvAuthCode = null;
    target.mEtPwd = null;
    target.mBtnSubmit = null;

    // Detaching the two listeners ends their hold on the activity.
    viewTvAuthCode.setOnClickListener(null);
    viewTvAuthCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
