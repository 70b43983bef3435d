/*
 * Runs a rookie-lecturer area screen through a presenter. setUpData asks for account data, and the
 * presenter answers through setAccountLog, which reveals the page and picks one of three status
 * panels from the returned flags. Below the header, a two-page pager holds account-log fragments
 * for index 0 and index 1, and listeners in both directions keep it in step with a sliding tab
 * strip. One button opens the application form directly. The other asks the presenter for a
 * certificate check, and the answer in lecturercertificate decides whether the certificate screen
 * or the membership fee screen opens.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.CaiNiaoContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.CaiNiaoDetail;
import com.fennolio.aihui.mvp.model.Lecturer;
import com.fennolio.aihui.mvp.model.LecturerCertificate;
import com.fennolio.aihui.mvp.model.RookieLecturer;
import com.fennolio.aihui.mvp.model.RookielecturerApply;
import com.fennolio.aihui.mvp.model.UserInfo;
import com.fennolio.aihui.mvp.presenter.activity.CaiNiaoPresenter;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.ui.fragment.FragmentAccountLog;
import com.fennolio.aihui.utils.GlideUtils;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CaiNiaoActivity extends BaseActivity<CaiNiaoPresenter> implements CaiNiaoContract.View {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_status_1)
    TextView mTvStatus1;

    /**
     * These are set only by setAccountLog from the latest response, so they stay null until the
     * first answer arrives.
     */
    private UserInfo mUserInfo;
    private RookieLecturer mRookieLecturer;
    private RookielecturerApply mRookielecturerApply;
    private Lecturer mRecommendLecturer;

    @BindView(R.id.llyt_status_1)
    LinearLayout mLlytStatus1;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_status_2)
    TextView mTvStatus2;
    @BindView(R.id.tv_status_2_tips)
    TextView mTvStatus2Tips;
    @BindView(R.id.rlyt_status_2)
    RelativeLayout mRlytStatus2;
    @BindView(R.id.tv_status_3)
    TextView mTvStatus3;
    @BindView(R.id.llyt_status_3)
    LinearLayout mLlytStatus3;
    @BindView(R.id.iv_lecture_avatar)
    CircleImageView mIvLectureAvatar;
    @BindView(R.id.tv_lecturer_name)
    TextView mTvLecturerName;
    @BindView(R.id.tv_lecturer_desc)
    TextView mTvLecturerDesc;
    @BindView(R.id.rlyt_lecture_container)
    RelativeLayout mRlytLectureContainer;
    @BindView(R.id.rlyt_layout)
    RelativeLayout mRlytLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_label)
    RoundTextView mTvLabel;

    /**
     * Pages and titles are matched by index: the first title labels the fragment for index 0 and
     * the second labels the one for index 1, so both lists must have the same length and order
     * when the adapter is built.
     */
    List<Fragment> mFragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, CaiNiaoActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cainiao;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        // The titles are added here so they are in the list before setUpView passes it to the
        // pager adapter.
        super.getIntentData();
        titles.add("收到的打赏");
        titles.add("我的打赏");
    }

    @Override
    protected void setUpView() {
        setUpToolbar("菜鸟专区");
        // Panel 1 starts visible and panel 2 hidden, so the header has a defined state before any
        // response; setAccountLog later overwrites both.
        mLlytStatus1.setVisibility(View.VISIBLE);
        mRlytStatus2.setVisibility(View.GONE);
        mFragments.add(FragmentAccountLog.newInstance(0));
        mFragments.add(FragmentAccountLog.newInstance(1));

        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);
        mViewpager.setAdapter(vpAdapter);
        // The tab strip reads its pages and titles from the pager's adapter, so the adapter must
        // be set before this call.
        mTabLayout.setViewPager(mViewpager);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        // Requests data with the arguments 0 and 1, then hides the whole coordinator layout so no
        // half-filled page shows; setAccountLog makes it visible again.
        mPresenter.getAccountLog(0, 1);
        mCoordinatorLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The tab listener and the pager listener mirror each other, so a tab tap and a pager
        // swipe both leave the two on the same index. Reselecting the current tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTabLayout.setCurrentTab(position);
            }
        });

    }

    @OnClick({R.id.btn_open, R.id.btn_graduate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open:
                CaiNiaoApplyForActivity.launcher(mActivity);
                break;
            // This button does not navigate by itself; the presenter's answer arrives in
            // lecturercertificate, which decides where to go.
            case R.id.btn_graduate:

                mPresenter.lecturercertificate();

                break;
        }
    }

    @Override
    public void lecturercertificate(BaseModel<LecturerCertificate> model) {

        // An error code of 0 opens the certificate screen. Otherwise the membership fee screen
        // opens only when the response data names memberconfirmation as its target. Any other
        // answer leaves the user on this page with no navigation.
        if (model.getStatus().getError_code() == 0) {
            RookieLecturerCertificateActivity.launcher(mActivity);
        } else if (TextUtils.equals(model.getData().getGotoStr(), "memberconfirmation")) {
            MemberShipFeeActivity.launcher(mActivity);
        }
    }

    @Override
    public void setAccountLog(BaseModel<CaiNiaoDetail> model) {
        // The coordinator layout is shown first. The four parts of the response are then cached in
        // fields, and the header is filled from the member info.
        mCoordinatorLayout.setVisibility(View.VISIBLE);
        mUserInfo = model.getData().getMember_info();
        mRookieLecturer = model.getData().getRookie_lecturer();
        mRecommendLecturer = model.getData().getRecommend_lecturer();
        mRookielecturerApply = model.getData().getRookielecturer_apply();

        mTvNickname.setText(mUserInfo.getRealname());
        GlideUtils.displayImage(mActivity, mUserInfo.getAvatar(), mIvAvatar);

        // Panel choice, traced: is_rookie_lecturer 0 shows panel 1 and hides the label; 1 with
        // is_lasted_label 0 shows panel 2; 1 with is_lasted_label 1 shows panel 3. In every case
        // exactly one of the three panels is left visible.
        if (mRookieLecturer.getIs_rookie_lecturer() == 0) {
            mLlytStatus1.setVisibility(View.VISIBLE);
            mRlytStatus2.setVisibility(View.GONE);
            mLlytStatus3.setVisibility(View.GONE);
            mTvLabel.setVisibility(View.GONE);
        } else {
            mTvLabel.setVisibility(View.VISIBLE);
            if (mRookieLecturer.getIs_lasted_label() == 0) {
                mLlytStatus1.setVisibility(View.GONE);
                mRlytStatus2.setVisibility(View.VISIBLE);
                mLlytStatus3.setVisibility(View.GONE);
            } else {
                mLlytStatus1.setVisibility(View.GONE);
                mRlytStatus2.setVisibility(View.GONE);
                mLlytStatus3.setVisibility(View.VISIBLE);
            }
            mTvLabel.setText(mRookieLecturer.getLabel());
            // Appending an empty string turns the needed score into text, so 50 shows as 50. The
            // label, score and tips are written in both labelled states, whichever of panels 2 and
            // 3 is showing.
            mTvScore.setText(mRookieLecturer.getNext_label_need_score() + "");
            mTvStatus2Tips.setText(String.format("累计收到的打赏学分：%s", mRookieLecturer.getSum_reward_score()));
        }

        // The recommender block is set to INVISIBLE, not GONE, so it keeps its space in the
        // layout. It is shown only when a recommended lecturer exists and the user is a rookie
        // lecturer.
        if (mRecommendLecturer == null || mRookieLecturer.getIs_rookie_lecturer() == 0) {
            mRlytLectureContainer.setVisibility(View.INVISIBLE);
        } else {
            mRlytLectureContainer.setVisibility(View.VISIBLE);
            GlideUtils.displayImage(mActivity, mRecommendLecturer.getAvatar(), mIvLectureAvatar);
            mTvLecturerName.setText(String.format("我的推荐导师：%s", mRecommendLecturer.getNickname()));
            mTvLecturerDesc.setText(mRecommendLecturer.getBrief_info());
        }

    }
}
