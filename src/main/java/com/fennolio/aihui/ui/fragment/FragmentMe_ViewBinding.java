/*
 * Binds the views of the "me" fragment layout to the fragment and routes their clicks. The
 * constructor looks up each view by id in the source root and stores five of them in fragment
 * fields. It puts a debounced click listener on thirteen views: four of them call onClick and nine
 * call onClickL. It keeps its own reference to each of those thirteen views so that unbind can
 * later detach the listeners, clear the fragment fields and then hand off to the base binding.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseFragment_ViewBinding;

public class FragmentMe_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * are already cleared.
   */
  private FragmentMe target;

  /**
   * These view fields exist only so that unbind can reach the same views again and remove their
   * listeners.
   */
  private View viewTvNickname;
  private View viewTvIdentity;
  private View viewIvMessage;
  private View viewLlytMeService;
  private View viewLlytMeHelp;
  private View viewIvSetting;
  private View viewRlytAvatar;
  private View viewLlytMeCourse;
  private View viewLlytMeCollection;
  private View viewLlytMeRecommend;
  private View viewLlytMeCredits;
  private View viewLlytMeWealth;
  private View viewLlytMeCainiao;

  @UiThread
  public FragmentMe_ViewBinding(final FragmentMe target, View source) {
    // Runs first, so the views declared by the base fragment are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from source or the view is not an
    // ImageView. The quoted description is used in that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // A view that is both a field and a click target is looked up once, then cast and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClickL'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    viewTvNickname = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the final constructor parameter, not this.target. It
        // keeps the fragment reachable even after unbind nulls the field, which is why unbind also
        // removes the listener.
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onClick'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    viewTvIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a field only, with no click handler.
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClickL'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", BGABadgeImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    // This view is bound for its click only and is never stored on the fragment, so its sole
    // reference is the local field used by unbind.
    view = Utils.findRequiredView(source, R.id.llyt_me_service, "method 'onClick'");
    viewLlytMeService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_help, "method 'onClick'");
    viewLlytMeHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_avatar, "method 'onClickL'");
    viewRlytAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_course, "method 'onClickL'");
    viewLlytMeCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_collection, "method 'onClickL'");
    viewLlytMeCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_recommend, "method 'onClickL'");
    viewLlytMeRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_credits, "method 'onClickL'");
    viewLlytMeCredits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_wealth, "method 'onClickL'");
    viewLlytMeWealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_me_cainiao, "method 'onClickL'");
    viewLlytMeCainiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickL(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMe target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvIdentity = null;
    target.llytTitle = null;
    target.iv_message = null;

    // Each listener holds the fragment, so it must be detached before the view reference is
    // dropped.
    viewTvNickname.setOnClickListener(null);
    viewTvNickname = null;
    viewTvIdentity.setOnClickListener(null);
    viewTvIdentity = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewLlytMeService.setOnClickListener(null);
    viewLlytMeService = null;
    viewLlytMeHelp.setOnClickListener(null);
    viewLlytMeHelp = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlytAvatar.setOnClickListener(null);
    viewRlytAvatar = null;
    viewLlytMeCourse.setOnClickListener(null);
    viewLlytMeCourse = null;
    viewLlytMeCollection.setOnClickListener(null);
    viewLlytMeCollection = null;
    viewLlytMeRecommend.setOnClickListener(null);
    viewLlytMeRecommend = null;
    viewLlytMeCredits.setOnClickListener(null);
    viewLlytMeCredits = null;
    viewLlytMeWealth.setOnClickListener(null);
    viewLlytMeWealth = null;
    viewLlytMeCainiao.setOnClickListener(null);
    viewLlytMeCainiao = null;

    // The base class clears its own bindings after this class has finished with its own.
    super.unbind();
  }
}
