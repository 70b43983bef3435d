/*
 * Connects FragmentCourseDesc's view fields to the layout by id and routes clicks on the collect
 * icon to onViewClicked. unbind undoes both, clearing the fields and the listener before the base
 * binding is released.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment_ViewBinding;

public class FragmentCourseDesc_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentCourseDesc target;

  private View ivCollectView;

  @UiThread
  public FragmentCourseDesc_ViewBinding(final FragmentCourseDesc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view throws, naming the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    ivCollectView = view;
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.tv_course_status = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tv_course_status'", RoundTextView.class);
    target.mTvCourseScore = Utils.findRequiredViewAsType(source, R.id.tv_course_score, "field 'mTvCourseScore'", TextView.class);
    target.mTvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'mTvCourseDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCourseDesc target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCollect = null;
    target.mTvCourseName = null;
    target.tv_course_status = null;
    target.mTvCourseScore = null;
    target.mTvCourseDesc = null;

    ivCollectView.setOnClickListener(null);
    ivCollectView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
