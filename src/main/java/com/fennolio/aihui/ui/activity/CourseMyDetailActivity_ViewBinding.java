/*
 * Binds CourseMyDetailActivity's annotated fields to views found under a source view and wires the
 * comment button to onViewClicked, then undoes both in unbind. The one-argument constructor uses
 * the window's decor view as the source. The base binding is set up first and released last.
 */
package com.fennolio.aihui.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity_ViewBinding;

public class CourseMyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseMyDetailActivity target;

  private View viewBtnComment;

  @UiThread
  public CourseMyDetailActivity_ViewBinding(CourseMyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseMyDetailActivity_ViewBinding(final CourseMyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout change that drops a view fails at bind time.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mTvCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_course_address, "field 'mTvCourseAddress'", TextView.class);
    target.tv_course_status = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tv_course_status'", RoundTextView.class);
    target.tvCourseSn = Utils.findRequiredViewAsType(source, R.id.tv_course_sn, "field 'tvCourseSn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener.
    viewBtnComment = view;
    // The debouncing listener drops a second click that follows too closely, so one tap opens the
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseMyDetailActivity target = this.target;
    // target is cleared just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvCourseName = null;
    target.mTvCourseTime = null;
    target.mTvCourseAddress = null;
    target.tv_course_status = null;
    target.tvCourseSn = null;

    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;

    // The base binding is released after this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
