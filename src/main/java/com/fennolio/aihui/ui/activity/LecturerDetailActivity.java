/*
 * Shows one lecturer's profile in a collapsing header above course tabs. Intent extras carry the
 * lecturer id and two flags. setUpView turns the flags into up to three FragmentLecturerCourse
 * pages in a ViewPager linked to a SlidingTabLayout. setUpData asks the presenter for the detail,
 * and setLecturerDetail fills the header text and picture. The app-bar offset listener swaps the
 * title and back icon as the header collapses, and tv_more opens the full teaching experience once
 * the detail has arrived.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.LecturerContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.Lecturer;
import com.fennolio.aihui.mvp.model.LecturerContainer;
import com.fennolio.aihui.mvp.model.LecturerDetail;
import com.fennolio.aihui.mvp.presenter.activity.LecturerPresenter;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.ui.fragment.FragmentLecturerCourse;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.DisplayUtil;
import com.fennolio.corelibrary.utils.SystemBarHelper;

import java.util.ArrayList;
import java.util.List;

public class LecturerDetailActivity extends BaseActivity<LecturerPresenter> implements LecturerContract.View {
    /**
     * setUpView and the offset listener use this field directly, so activity_lecturer_detail must
     * provide R.id.toolbar.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_lecturer_name)
    TextView mTvLecturerName;
    @BindView(R.id.tv_lecturer_desc)
    TextView mTvLecturerDesc;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.rlyt_layout)
    RelativeLayout mRlytLayout;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;

    /**
     * mFragments and titles are parallel lists: the title at each index labels the page at the
     * same index, so they are always added in pairs.
     */
    List<Fragment> mFragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    /**
     * These defaults hold only until getIntentData overwrites them from the extras.
     */
    private String lecturerId = "";
    private Lecturer mLecturer;
    private int is_format = 0;
    private int is_rookie = 0;

    /**
     * The parameters take is_rookie before is_format, but both are stored under named keys, so the
     * order of the puts does not matter.
     */
    public static void launcher(Context context, String lecturerId, int is_rookie, int is_format) {
        Bundle bundle = new Bundle();
        bundle.putString("lecturerId", lecturerId);
        bundle.putInt("is_format", is_format);
        bundle.putInt("is_rookie", is_rookie);
        LauncherHelper.getInstance().launcherActivity(context,
                LecturerDetailActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecturer_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // getExtras() must be non-null, which holds when the activity is started through launcher.
        // A missing key yields null for the id and 0 for each flag.
        lecturerId = getIntent().getExtras().getString("lecturerId");
        is_format = getIntent().getExtras().getInt("is_format");
        is_rookie = getIntent().getExtras().getInt("is_rookie");
    }

    @Override
    protected void setUpView() {
        SystemBarHelper.immersiveStatusBar(mActivity);
        SystemBarHelper.setHeightAndPadding(this, mToolbar);
        mCollapsingToolbarLayout.setTitle("");
        // Sizes the header picture to 68% of DisplayUtil.width(), truncated to an int; for example
        // 1080 gives 734 (from 734.4).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtil.width() * 0.68F));
        mIvAvatar.setLayoutParams(params);
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back_white_24dp);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A flag value of 1 adds the pages below, and any other value adds none. With both flags
        // at 1 the pager holds three pages in the order built here; with both at 0 it holds none.
        if (is_format == 1) {
            mFragments.add(FragmentLecturerCourse.newInstance(lecturerId, "0", "1"));
            titles.add("公开课");
            mFragments.add(FragmentLecturerCourse.newInstance(lecturerId, "0", "0"));
            titles.add("线下课程");
        }
        if (is_rookie == 1){
            mFragments.add(FragmentLecturerCourse.newInstance(lecturerId, "1", ""));
            titles.add("菜鸟训练营");
        }
        // The adapter only receives the lists once they are fully built in this method.
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles,
                mFragments);
        mViewpager.setAdapter(vpAdapter);
        mTabLayout.setViewPager(mViewpager);
        // Pull-to-refresh from the base class is switched off; the detail is loaded once, in
        // setUpData.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        // currentPage comes from the base class, and setLecturerDetail applies the reply only
        // while it is 1.
        mPresenter.getLecturerDetail(lecturerId, "1", "1", currentPage);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. The header counts as collapsed once only the toolbar's height of
                // mRlytLayout remains; for example heights of 600 and 150 give a threshold of
                // -450.
                if (verticalOffset <= -(mRlytLayout.getHeight() - mToolbar.getHeight())) {
                    //折叠
                    mTvTitle.setText("讲师信息");
                    mToolbar.setNavigationIcon(R.drawable.ic_back_black_24dp);
                } else {
                    mTvTitle.setText("");
                    mToolbar.setNavigationIcon(R.drawable.ic_back_white_24dp);
                    mCollapsingToolbarLayout.setTitle("");
                }
            }
        });

        // The tab listener and the page listener mirror each other, so tapping a tab and swiping a
        // page both keep the tabs and pages in step.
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

    @Override
    public void setLecturer(BaseModel<LecturerContainer> model) {

    }

    @Override
    public void setLecturerDetail(BaseModel<LecturerDetail> model) {
        // Only the first page fills the header; any other page leaves the header and mLecturer
        // unchanged.
        if (currentPage == 1) {
            mLecturer = model.getData().getLecturer();
            mTvLecturerName.setText(mLecturer.getName());
            mTvLecturerDesc.setText(mLecturer.getBrief_info());
            mTvEducation.setText(mLecturer.getTeaching_experience_brief());
            // Glide loads asynchronously, so the picture can appear after the text.
            Glide.with(mActivity).load(mLecturer.getInfo_pic()).into(mIvAvatar);
        }
    }

    @OnClick(R.id.tv_more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // mLecturer is set only in setLecturerDetail, so the tap does nothing until the
                // detail has loaded.
                if (mLecturer != null) {
                    WebDescActivity.launcher(mActivity, mLecturer.getTeaching_experience(), "教育经历");
                }
                break;
        }
    }

}
