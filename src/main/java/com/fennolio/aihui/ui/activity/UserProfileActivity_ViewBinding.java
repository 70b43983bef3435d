/*
 * Connects UserProfileActivity to its profile layout with Butter Knife. The avatar is both a field
 * and a click source, three labels are plain fields, and six rows plus the exit text only forward
 * clicks. Every click, whatever the view, goes to the single onClick, which receives the clicked
 * view. Views with listeners are remembered here so unbind can detach them after nulling the four
 * activity fields, and the base binding is released last.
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
import com.flyco.roundview.RoundTextView;

public class UserProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserProfileActivity target;

  private View viewIvAvatar;

  private View viewLlytNickname;

  private View viewLlytTution;

  private View viewLlytCredits;

  private View viewLlytResetPwd;

  private View viewLlytCer;

  private View viewTvExit;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The avatar is needed both as mIvAvatar and as a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    // The view with this id must be a RoundTextView from the roundview library, or the cast
    // throws.
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", RoundTextView.class);
    // mTvBind is looked up by R.id.tv_nick, so a change to that id in the layout must keep this
    // pairing.
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvBind'", TextView.class);
    // Rows bound only by method have no activity field, so this binding holds the only reference
    // unbind can use.
    view = Utils.findRequiredView(source, R.id.llyt_nickname, "method 'onClick'");
    viewLlytNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_tution, "method 'onClick'");
    viewLlytTution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_credits, "method 'onClick'");
    viewLlytCredits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_reset_pwd, "method 'onClick'");
    viewLlytResetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_cer, "method 'onClick'");
    viewLlytCer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit text shares the same onClick as the rows and the avatar.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields set above are cleared, because the row views never reached the
    // activity.
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvIdentity = null;
    target.mTvBind = null;

    // Seven listeners are removed here, one for each view stored in the constructor.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewLlytNickname.setOnClickListener(null);
    viewLlytNickname = null;
    viewLlytTution.setOnClickListener(null);
    viewLlytTution = null;
    viewLlytCredits.setOnClickListener(null);
    viewLlytCredits = null;
    viewLlytResetPwd.setOnClickListener(null);
    viewLlytResetPwd = null;
    viewLlytCer.setOnClickListener(null);
    viewLlytCer = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;

    super.unbind();
  }
}
