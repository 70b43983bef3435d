/*
 * Binds the home fragment's title bar, background, keyword text and search views from the inflated
 * layout into the FragmentHome fields, and routes clicks on the scan icon and the search box to
 * FragmentHome.onClick. The constructor does all lookups and listener setup in one pass, keeping
 * the two clickable views so unbind can later detach their listeners. Unbind is the counterpart:
 * it nulls every field it set, removes the listeners and then lets the base binding clear its own
 * bindings.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundFrameLayout;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment_ViewBinding;

public class FragmentHome_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentHome target;

  /**
   * Kept only so unbind can remove the click listener from the scan icon.
   */
  private View viewIvSweep;

  private View viewFlytSearch;

  @UiThread
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here at bind time rather than as a later null field.
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.mFlytTitle = Utils.findRequiredViewAsType(source, R.id.flyt_title, "field 'mFlytTitle'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sweep, "field 'mIvSweep' and method 'onClick'");
    target.mIvSweep = Utils.castView(view, R.id.iv_sweep, "field 'mIvSweep'", ImageView.class);
    viewIvSweep = view;
    // The debouncing listener ignores a second click arriving before the first is dispatched, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'mViewBg'");
    target.tv_key_word = Utils.findRequiredViewAsType(source, R.id.tv_key_word, "field 'tv_key_word'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flyt_search, "field 'mFlytSearch' and method 'onClick'");
    target.mFlytSearch = Utils.castView(view, R.id.flyt_search, "field 'mFlytSearch'", RoundFrameLayout.class);
    viewFlytSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llytTitle = null;
    target.mFlytTitle = null;
    target.mIvSweep = null;
    target.mViewBg = null;
    target.tv_key_word = null;
    target.mFlytSearch = null;

    // Listeners are removed before the view references are dropped; the anonymous listeners
    // capture the fragment, so leaving them would keep it reachable through the views.
    viewIvSweep.setOnClickListener(null);
    viewIvSweep = null;
    viewFlytSearch.setOnClickListener(null);
    viewFlytSearch = null;

    // The base binding is cleared last, after this subclass's own fields.
    super.unbind();
  }
}
