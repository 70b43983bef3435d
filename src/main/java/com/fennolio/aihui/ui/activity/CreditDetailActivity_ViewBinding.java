/*
 * Binds the credit detail screen's views into fields of a CreditDetailActivity and routes taps on
 * three views to its onClick(View), then undoes both in unbind. Every lookup runs once, in the
 * constructor, so the layout must already be inflated under the given root. A missing view, or a
 * view of the wrong type, makes the Butter Knife helpers throw IllegalStateException naming the
 * field or method given in the description string. The three views with listeners are kept in
 * fields only so unbind can detach their listeners.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;
import com.fennolio.corelibrary.widget.CircleImageView;

public class CreditDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CreditDetailActivity target;

  private View viewIvInto;

  private View viewLlytUpgradeScore;

  private View viewLlytCurrentScore;

  @UiThread
  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    // The window's decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditDetailActivity_ViewBinding(final CreditDetailActivity target, View source) {
    // The base binding runs first and binds its own fields before this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    target.mTvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mTvCurrentLevel'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvScoreUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_score_upgrade, "field 'mTvScoreUpgrade'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both so
    // an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_into, "field 'mIvInto' and method 'onClick'");
    target.mIvInto = Utils.castView(view, R.id.iv_into, "field 'mIvInto'", ImageView.class);
    viewIvInto = view;
    // Each tap is passed on with the tapped view, so onClick has to tell the three sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // This row gets no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.llyt_upgrade_score, "method 'onClick'");
    viewLlytUpgradeScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_current_score, "method 'onClick'");
    viewLlytCurrentScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvCurrentLevel = null;
    target.mTvScore = null;
    target.mTvScoreUpgrade = null;
    target.mIvInto = null;
    target.nsv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvInto.setOnClickListener(null);
    viewIvInto = null;
    viewLlytUpgradeScore.setOnClickListener(null);
    viewLlytUpgradeScore = null;
    viewLlytCurrentScore.setOnClickListener(null);
    viewLlytCurrentScore = null;

    // Base fields are cleared last, after this class's.
    super.unbind();
  }
}
