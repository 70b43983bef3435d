/*
 * Binds a score label and a score input of a CreditsToActivity and forwards taps on the confirm
 * text view to its no-argument onClick. The tapped view is dropped, and only tv_sure is wired to
 * that handler here. Adding a second clickable view would need a handler that takes the view.
 * unbind nulls both fields and removes the listener.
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

public class CreditsToActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreditsToActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewTvSure;

  @UiThread
  public CreditsToActivity_ViewBinding(CreditsToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditsToActivity_ViewBinding(final CreditsToActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.etScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'etScore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view argument is passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsToActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.etScore = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    super.unbind();
  }
}
