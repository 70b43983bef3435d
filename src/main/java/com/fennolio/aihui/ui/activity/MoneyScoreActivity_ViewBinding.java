/*
 * Finds each view that MoneyScoreActivity marks with @BindView under source and writes it into the
 * activity's field; a missing view or a view of the wrong type throws. The two inputs and two
 * buttons also get a click listener that forwards to onViewClicked, and their references are kept
 * so unbind can detach them. unbind reverses the whole setup and then defers to the base binding.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class MoneyScoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoneyScoreActivity target;

  private View viewEtMoney;

  private View viewEtScore;

  private View viewBtnMoneyScore;

  private View viewBtnScoreMoney;

  @UiThread
  public MoneyScoreActivity_ViewBinding(MoneyScoreActivity target) {
    // Uses the window's decor view as the root to search, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyScoreActivity_ViewBinding(final MoneyScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.et_money, "field 'mEtMoney' and method 'onViewClicked'");
    target.mEtMoney = Utils.castView(view, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // Kept so unbind can remove the listener after the activity's fields have been cleared.
    viewEtMoney = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlytMoneyScore = Utils.findRequiredViewAsType(source, R.id.llyt_money_score, "field 'mLlytMoneyScore'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_score, "field 'mEtScore' and method 'onViewClicked'");
    target.mEtScore = Utils.castView(view, R.id.et_score, "field 'mEtScore'", EditText.class);
    viewEtScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlytScoreMoney = Utils.findRequiredViewAsType(source, R.id.llyt_score_money, "field 'mLlytScoreMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_money_score, "field 'btnMoneyScore' and method 'onViewClicked'");
    target.btnMoneyScore = Utils.castView(view, R.id.btn_money_score, "field 'btnMoneyScore'", Button.class);
    viewBtnMoneyScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score_money, "field 'btnScoreMoney' and method 'onViewClicked'");
    target.btnScoreMoney = Utils.castView(view, R.id.btn_score_money, "field 'btnScoreMoney'", Button.class);
    viewBtnScoreMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_money_tips, "field 'tvMoneyTips'", TextView.class);
    target.tvScoreTips = Utils.findRequiredViewAsType(source, R.id.tv_score_tips, "field 'tvScoreTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyScoreActivity target = this.target;
    // A null target marks a binding that is already cleared, so calling unbind a second time
    // throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mEtMoney = null;
    target.mLlytMoneyScore = null;
    target.mTvScore = null;
    target.mEtScore = null;
    target.mLlytScoreMoney = null;
    target.btnMoneyScore = null;
    target.btnScoreMoney = null;
    target.tvMoneyTips = null;
    target.tvScoreTips = null;

    // Removing the listeners drops their references to the activity, so no view keeps the unbound
    // activity alive.
    viewEtMoney.setOnClickListener(null);
    viewEtMoney = null;
    viewEtScore.setOnClickListener(null);
    viewEtScore = null;
    viewBtnMoneyScore.setOnClickListener(null);
    viewBtnMoneyScore = null;
    viewBtnScoreMoney.setOnClickListener(null);
    viewBtnScoreMoney = null;

    // The base fields are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
