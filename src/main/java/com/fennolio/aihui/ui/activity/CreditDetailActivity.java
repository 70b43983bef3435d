/*
 * Shows the member's avatar, name, rank title, current score and upgrade score, taken either from
 * the user info cached in App or from the presenter's credit detail. setUpView and pull-to-refresh
 * both call getCreditDetail; the answer arrives in setCreditDetail, which reveals the scroll view,
 * stores the member, rank list and privilege container, and redraws the header through
 * setUserInfo. onResume redraws the same header from App.getUserInfo(). While the activity is
 * between onStart and onStop, it listens on the app event bus and fetches again when an
 * EventUserInfo asks for it. The toolbar's right action asks the presenter for the account bind
 * status, and bindQuery uses that status to pick the next screen.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fennolio.aihui.R;
import com.fennolio.aihui.app.App;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.event.EventUserInfo;
import com.fennolio.aihui.mvp.contract.activity.CreditContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CreditContainer;
import com.fennolio.aihui.mvp.model.CreditDetail;
import com.fennolio.aihui.mvp.model.ExclusiveCourseEnroll;
import com.fennolio.aihui.mvp.model.FanDuolaBindContainer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.Privilege;
import com.fennolio.aihui.mvp.model.PrivilegeContainer;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.model.UserRank;
import com.fennolio.aihui.mvp.presenter.activity.CreditPresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CreditDetailActivity extends BaseActivity<CreditPresenter> implements CreditContract.View {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickName;
    @BindView(R.id.tv_current_level)
    TextView mTvCurrentLevel;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_score_upgrade)
    TextView mTvScoreUpgrade;
    @BindView(R.id.iv_into)
    ImageView mIvInto;

    @BindView(R.id.nsv)
    NestedScrollView nsv;
    /**
     * Holds the last detail response; setCreditDetail replaces it and the member, rank and
     * privilege fields on every successful callback.
     */
    private CreditDetail mCreditDetail;
    private UserInfo mUserInfo;
    private boolean hasSet = false;
    private List<UserRank> mUserRanks = new ArrayList<>();
    private List<Privilege> mPrivileges = new ArrayList<>();
    private PrivilegeContainer mPrivilegeContainer;
    UserRank currentUserRank = null;
    /**
     * Starts at 1 and is overwritten with the member's value each time setCreditDetail runs.
     */
    int rankLinshi = 1;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, CreditDetailActivity.class);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_credits;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        // The third argument is the right-hand toolbar text; tapping it reaches onRightClick.
        setUpToolbar("我的特权", MODE_BACK, "购物券兑换学分");
        // First fetch; the result comes back through setCreditDetail.
        mPresenter.getCreditDetail();

    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The bind status decides in bindQuery where the exchange goes.
        mPresenter.bindQuery();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads App's cached user info again on every resume, so changes made on other screens
        // show when the user returns. setUserInfo dereferences it at once, so App must hold user
        // info by this point.
        mUserInfo = App.getUserInfo();
        setUserInfo();
    }

    @OnClick({R.id.llyt_upgrade_score, R.id.llyt_current_score, R.id.iv_into})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both score rows open the same credit list; only the arrow opens the credit transfer
            // screen.
            case R.id.llyt_upgrade_score:
            case R.id.llyt_current_score:
                CreditListActivity.launcher(mActivity);
                break;
            case R.id.iv_into:
                CreditsToActivity.launcher(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // A pull repeats the initial request; setCreditDetail turns the spinner off when the data
        // arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCreditDetail();
            }
        });
    }

    /**
     * Left empty; the contract requires the method but this screen shows no credit list.
     */
    @Override
    public void setCreditList(BaseModel<CreditContainer> baseModel) {

    }

    @Subscribe
    public void getUserInfo(EventUserInfo eventUserInfo) {
        // Only events flagged for a re-fetch trigger a request. CreditsToActivity posts one with
        // true after a transfer.
        if (eventUserInfo.isReGet()) {
            mPresenter.getCreditDetail();
        }
    }

    @Override
    public void setCreditDetail(BaseModel<CreditDetail> baseModel) {
        // The scroll view is made visible only once detail data has arrived.
        nsv.setVisibility(View.VISIBLE);
        mCreditDetail = baseModel.getData();
        // The member from the response replaces App's cached user info for this screen until the
        // next onResume reads App again.
        mUserInfo = mCreditDetail.getMember();
        mUserRanks = mCreditDetail.getRank_list().getRank();
        mPrivilegeContainer = mCreditDetail.getPrivilege();
        rankLinshi = mUserInfo.getRank_linshi();
        setUserInfo();
        // Runs after the header is drawn, so the refresh spinner stops only once the new values
        // are on screen.
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * mUserInfo and its rank must be non-null here. The arrow is hidden when there is no next rank
     * or its title is empty, and shown otherwise.
     */
    private void setUserInfo() {

        if (mUserInfo.getNext_rank() == null || TextUtils.isEmpty(mUserInfo.getNext_rank().getTitle())) {
            mIvInto.setVisibility(View.GONE);
        } else {
            mIvInto.setVisibility(View.VISIBLE);
        }

        Glide.with(mActivity).load(mUserInfo.getAvatar()).into(mIvAvatar);
        mTvCurrentLevel.setText(mUserInfo.getRank().getTitle());
        // Concatenating with an empty string turns the number into text; this keeps an int value
        // from being taken as a string resource id by setText.
        mTvScore.setText(mUserInfo.getScore() + "");
        mTvScoreUpgrade.setText(mUserInfo.getUpgrade_score() + "");
        mTvNickName.setText(mUserInfo.getRealname());
    }

    @Override
    public void setExclusiveCourseEnroll(BaseModel<ExclusiveCourseEnroll> exclusiveCourseEnrollBaseModel) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the period
        // while the activity is started.
        App.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        App.getInstance().getEventBus().unregister(this);
        super.onStop();
    }


    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> lecturerCertificateBaseModel) {

        // An error code of 0 opens the lecturer certificate screen. Any other code opens the
        // membership fee screen only when gotoStr equals "memberconfirmation"; all other cases do
        // nothing.
        if (lecturerCertificateBaseModel.getStatus().getError_code() == 0) {
            LecturerCertificateActivity.launcher(mActivity);
        } else {
            if (TextUtils.equals(lecturerCertificateBaseModel.getData().getGotoStr(), "memberconfirmation")) {
                MemberShipFeeActivity.launcher(mActivity);
            }
        }

    }

    @Override
    public void bindQuery(FanDuolaBindContainer fanDuolaBindContainer) {
        // The account counts as bound only when a user object exists and its user_name is not
        // empty. Then the exchange screen opens with 2; otherwise the bind screen opens and a
        // prompt is shown.
        if (fanDuolaBindContainer.getFanduolauser() != null && !TextUtils.isEmpty(fanDuolaBindContainer.getFanduolauser().getUser_name())) {
            MoneyScoreActivity.launcher(mActivity, 2);

        } else {
            UserBindActivity.launcher(mActivity);
            showMessage(4, "请先绑定番多拉账号");
        }
    }
}
