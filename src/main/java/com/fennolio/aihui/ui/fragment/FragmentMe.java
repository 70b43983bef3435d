/*
 * Drives the "me" tab: shows the signed-in user's avatar, name and rank, or a signed-out
 * placeholder, plus an unread-message dot and entries to account-related screens. onResume redraws
 * from App's stored user and a cached unread count each time the tab comes back, pull-to-refresh
 * asks the presenter for fresh user data that arrives in setUserInfo, and bus events update the
 * badge or request a reload. The fragment listens on the event bus only between onStart and
 * onStop.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.bumptech.glide.Glide;
import com.fennolio.aihui.R;
import com.fennolio.aihui.aop.CheckLogin;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseFragment;
import com.fennolio.aihui.event.EventUserInfo;
import com.fennolio.aihui.mvp.contract.fragment.MeContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.UnReadMessageCount;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.fragment.MePresenter;
import com.fennolio.aihui.ui.activity.CaiNiaoActivity;
import com.fennolio.aihui.ui.activity.CourseCollectionActivity;
import com.fennolio.aihui.ui.activity.CourseMyActivity;
import com.fennolio.aihui.ui.activity.CreditDetailActivity;
import com.fennolio.aihui.ui.activity.FeedBackActivity;
import com.fennolio.aihui.ui.activity.MessageActivity;
import com.fennolio.aihui.ui.activity.RecommendActivity;
import com.fennolio.aihui.ui.activity.SettingActivity;
import com.fennolio.aihui.ui.activity.UserProfileActivity;
import com.fennolio.aihui.ui.activity.WealthActivity;
import com.fennolio.aihui.utils.CacheUtils;
import com.fennolio.corelibrary.utils.SystemBarHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class FragmentMe extends BaseFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_message)
    BGABadgeImageView iv_message;

    /**
     * Filled by injection, then replaced with App.getUserInfo() in onResume whenever a user is
     * logged in.
     */
    @Inject
    UserInfo mUserInfo;

    /**
     * Last unread count seen, from either the cache or a bus event.
     */
    UnReadMessageCount mMessageCount;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    public static FragmentMe newInstance() {

        return new FragmentMe();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void setUpView(View rootView) {

        // Sizes and pads the title bar against the system status bar.
        SystemBarHelper.setHeightAndPadding(mActivity, llytTitle);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The logged-in state is checked on every resume, so signing in or out elsewhere is
        // reflected when the user returns to this tab.
        if (App.isLogin()) {
            mUserInfo = App.getUserInfo();
            Glide.with(mActivity)
                    .load(mUserInfo.getAvatar())
                    .into(ivAvatar);
            // An empty nickname falls back to the real name.
            tvNickname.setText(
                    TextUtils.isEmpty(mUserInfo.getNickname()) ?
                            mUserInfo.getRealname() : mUserInfo.getNickname());
            tvIdentity.setText(mUserInfo.getRank().getTitle());
            tvIdentity.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setEnabled(true);

            // The badge is only changed when a cached count exists; without one it keeps its
            // current state.
            if (CacheUtils.getInstance().getSerializable("key_un_read") != null) {
                mMessageCount = (UnReadMessageCount) CacheUtils.getInstance().getSerializable("key_un_read");
                // Any positive count shows a plain dot, not the number.
                if (mMessageCount.getUnreadmessagenum() > 0) {
                    iv_message.showCirclePointBadge();
                } else {
                    iv_message.hiddenBadge();
                }
            }


        } else {
            ivAvatar.setImageResource(R.drawable.icon_avatar);
            tvNickname.setText("未登录");
            tvIdentity.setText("临时会员");
            tvIdentity.setVisibility(View.GONE);
            // Refresh is disabled while signed out so no user request runs without a user.
            mSwipeRefreshLayout.setEnabled(false);
            iv_message.hiddenBadge();

        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Results come back through setUserInfo, which also stops the refresh spinner.
                mPresenter.getUserInfo();
            }
        });

    }

    /**
     * Handles clicks that don't go through the CheckLogin-annotated handler below; only settings
     * and feedback open a screen here.
     */
    @OnClick({R.id.tv_identity, R.id.llyt_me_service, R.id.llyt_me_help, R.id.iv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                SettingActivity.launcher(mActivity);
                break;
            case R.id.llyt_me_service:
                FeedBackActivity.launcher(mActivity);
                break;
        }
    }

    /**
     * Carries the CheckLogin annotation and launches the account screens for the clicked entry.
     */
    @CheckLogin
    @OnClick({R.id.tv_nickname, R.id.iv_message, R.id.llyt_me_credits, R.id.llyt_me_course,
            R.id.rlyt_avatar, R.id.llyt_me_wealth, R.id.llyt_me_collection,R.id.llyt_me_recommend,R.id.llyt_me_cainiao})
    public void onClickL(View view) {
        switch (view.getId()) {
            // The nickname and the avatar area both open the profile screen.
            case R.id.tv_nickname:
            case R.id.rlyt_avatar:
                UserProfileActivity.launcher(mActivity);
                break;
            //消息
            case R.id.iv_message:
                MessageActivity.launcher(mActivity);
                break;
            //积分
            case R.id.llyt_me_credits:
                CreditDetailActivity.launcher(mActivity);
                break;
            //个人课程
            case R.id.llyt_me_course:
                CourseMyActivity.launcher(mActivity);
                break;
            //财富
            case R.id.llyt_me_wealth:
                WealthActivity.launcher(mActivity);
                break;
                //我的收藏
            case R.id.llyt_me_collection:
                CourseCollectionActivity.launcher(mActivity);
                break;
                //我的推荐
            case R.id.llyt_me_recommend:
                RecommendActivity.launcher(mActivity);
                break;
                //我的菜鸟课程
            case R.id.llyt_me_cainiao:
                CaiNiaoActivity.launcher(mActivity);
                break;
        }
    }

    @Override
    public void setUserInfo(BaseModel<UserInfo> baseModel) {
        // Unlike onResume, this leaves the identity view's visibility as it was.
        mUserInfo = baseModel.getData();
        Glide.with(mActivity)
                .load(mUserInfo.getAvatar())
                .into(ivAvatar);
        tvNickname.setText(
                TextUtils.isEmpty(mUserInfo.getNickname()) ?
                        mUserInfo.getRealname() : mUserInfo.getNickname());
        tvIdentity.setText(mUserInfo.getRank().getTitle());

        // Ends the pull-to-refresh started in setListener.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Bus events replace the cached count and update the dot immediately while the fragment is
     * started.
     */
    @Subscribe
    public void onMessageChange(UnReadMessageCount messageCount) {
        mMessageCount = messageCount;
        if (mMessageCount.getUnreadmessagenum() > 0) {
            iv_message.showCirclePointBadge();
        } else {
            iv_message.hiddenBadge();
        }

    }

    @Subscribe
    public void getUserInfo(EventUserInfo eventUserInfo) {
        // The user is reloaded only when the event asks for a re-fetch.
        if (eventUserInfo.isReGet()){
            mPresenter.getUserInfo();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop keep subscriptions paired, so events
        // arrive only while the fragment is started.
        App.getInstance().getEventBus().register(this);

    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event is delivered during the stop.
        App.getInstance().getEventBus().unregister(this);
        super.onStop();
    }
}
