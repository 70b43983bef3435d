/*
 * Binds the sign-up form of a RegisterActivity: the menu text, avatar image, phone, verification,
 * password, nickname and recommend inputs, and the text that requests a verification code. Six
 * views route taps to one onClick(View), so that method must branch on the id of the view it
 * receives. Two of those sources, the avatar image and its surrounding frame, are separate views.
 * Lookups run once in the constructor and throw IllegalStateException naming the field or method
 * if an id is missing or a cast fails. unbind nulls the eight fields, detaches all six listeners
 * and then calls the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * One field per view with a listener, set in the constructor and cleared in unbind.
   */
  private View viewTvMenu;

  private View viewIvAvatar;

  private View viewTvGetVerification;

  private View viewIvRecommend;

  private View viewBtnRegister;

  private View viewFlytAvatar;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
    // Cast to AppCompatTextView, a narrower type than the TextView used for the same id in the
    // login binding.
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", AppCompatTextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five inputs are plain required lookups with no listeners.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    // The tv_get_verification view lands in the field tvAuthCode, and the description uses the
    // field name.
    view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvAuthCode' and method 'onClick'");
    target.tvAuthCode = Utils.castView(view, R.id.tv_get_verification, "field 'tvAuthCode'", TextView.class);
    viewTvGetVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_recommend, btn_register and flyt_avatar get listeners but no fields.
    view = Utils.findRequiredView(source, R.id.iv_recommend, "method 'onClick'");
    viewIvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The frame and the image both reach onClick, so the handler needs a case for each id.
    view = Utils.findRequiredView(source, R.id.flyt_avatar, "method 'onClick'");
    viewFlytAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws if the binding has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.ivAvatar = null;
    target.etPhone = null;
    target.etVerification = null;
    target.etPwd = null;
    target.etNickname = null;
    target.etRecommend = null;
    target.tvAuthCode = null;

    // Listeners are removed in the order they were set; each removal stands on its own.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvGetVerification.setOnClickListener(null);
    viewTvGetVerification = null;
    viewIvRecommend.setOnClickListener(null);
    viewIvRecommend = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewFlytAvatar.setOnClickListener(null);
    viewFlytAvatar = null;

    // Base fields are cleared after this class's.
    super.unbind();
  }
}
