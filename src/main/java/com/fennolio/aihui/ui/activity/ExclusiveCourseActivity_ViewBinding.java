/*
 * Binds the apply button of an ExclusiveCourseActivity as a UIButton field and sends its taps to
 * the no-argument onViewClicked. The same looked-up view serves the field and the listener, so one
 * failed lookup or cast stops both. unbind clears the field, detaches the listener and then calls
 * the base unbind.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;
import com.fennolio.corelibrary.widget.buttons.UIButton;

public class ExclusiveCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExclusiveCourseActivity target;

  private View viewBtnApplyFor;

  @UiThread
  public ExclusiveCourseActivity_ViewBinding(ExclusiveCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExclusiveCourseActivity_ViewBinding(final ExclusiveCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if btn_apply_for is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_apply_for, "field 'mUIButton' and method 'onViewClicked'");
    // Fails if the view is not a UIButton.
    target.mUIButton = Utils.castView(view, R.id.btn_apply_for, "field 'mUIButton'", UIButton.class);
    viewBtnApplyFor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExclusiveCourseActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUIButton = null;

    viewBtnApplyFor.setOnClickListener(null);
    viewBtnApplyFor = null;

    super.unbind();
  }
}
