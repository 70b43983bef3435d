/*
 * Binds WealthActivity's amount text, amount input, tip text, score label and a submit UIButton.
 * It routes the button's clicks to the no-argument onViewClicked. Only the button view is kept
 * privately so unbind can remove its listener; unbind also nulls all five fields before calling
 * the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;
import com.fennolio.corelibrary.widget.buttons.UIButton;

public class WealthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WealthActivity target;

  private View viewBtnSubmit;

  @UiThread
  public WealthActivity_ViewBinding(WealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealthActivity_ViewBinding(final WealthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // btnSubmit is a UIButton from the core library, and castView throws if the layout holds a
    // different type.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", UIButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here, because onViewClicked takes no argument and serves
        // only this button.
        target.onViewClicked();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The snake_case field name is matched exactly as written, so renaming it in the activity
    // requires the same change here.
    target.tv_withdrawal_score = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_score, "field 'tv_withdrawal_score'", TextView.class);
  }

  @Override
  public void unbind() {
    WealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mEtMoney = null;
    target.btnSubmit = null;
    target.tvTips = null;
    target.tv_withdrawal_score = null;

    // The one listener is detached so the button no longer references the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
