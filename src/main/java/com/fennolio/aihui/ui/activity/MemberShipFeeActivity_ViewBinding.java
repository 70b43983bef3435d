/*
 * Binds the fee image and the Alipay and WeChat selection labels of a MemberShipFeeActivity, and
 * routes taps on the submit button and both payment rows to one onViewClicked(View). The handler
 * must tell the three sources apart by the id of the view it receives. The rows themselves are not
 * stored as activity fields; the views with listeners are kept here only so unbind can detach
 * them. unbind nulls the three fields, removes the three listeners and then calls the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class MemberShipFeeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberShipFeeActivity target;

  /**
   * One field per view with a listener; set in the constructor, nulled in unbind.
   */
  private View viewBtnSubmit;

  private View viewLlytAlipay;

  private View viewLlytWechat;

  @UiThread
  public MemberShipFeeActivity_ViewBinding(MemberShipFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberShipFeeActivity_ViewBinding(final MemberShipFeeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvFee = Utils.findRequiredViewAsType(source, R.id.iv_fee, "field 'mIvFee'", ImageView.class);
    target.mTvAlipaySelect = Utils.findRequiredViewAsType(source, R.id.tv_alipay_select, "field 'mTvAlipaySelect'", TextView.class);
    target.mTvWechatSelect = Utils.findRequiredViewAsType(source, R.id.tv_wechat_select, "field 'mTvWechatSelect'", TextView.class);
    // The local view is reused, so each result is saved to its own field before the next lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with their own view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_alipay, "method 'onViewClicked'");
    viewLlytAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_wechat, "method 'onViewClicked'");
    viewLlytWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShipFeeActivity target = this.target;
    // Throws if unbind has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFee = null;
    target.mTvAlipaySelect = null;
    target.mTvWechatSelect = null;

    // Listeners are removed so the views no longer point at the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLlytAlipay.setOnClickListener(null);
    viewLlytAlipay = null;
    viewLlytWechat.setOnClickListener(null);
    viewLlytWechat = null;

    super.unbind();
  }
}
