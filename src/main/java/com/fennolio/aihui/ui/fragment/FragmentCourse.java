/*
 * Course screen that hosts two FragmentCourseType pages in a ViewPager under a segmented tab bar.
 * setUpView builds the pages, the adapter and the tab data. setListener keeps the tab bar and the
 * pager in step in both directions: picking a tab moves the pager, and swiping the pager moves the
 * highlighted tab.
 */
package com.fennolio.aihui.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalFragment;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.corelibrary.utils.SystemBarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentCourse extends BaseNormalFragment {


    @BindView(R.id.tabLayout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Tab titles, open classes and offline courses. Their order must match the order of
     * mFragments, because the adapter and the tab bar both index by position.
     */
    String[] titles = {"公开课", "线下课程"};
    int type = 0;

    List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.llyt_title)
    LinearLayout llyt_title;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_category;
    }

    public static FragmentCourse newInstance() {
        return new FragmentCourse();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void setUpView(View view) {
        SystemBarHelper.setHeightAndPadding(mActivity, llyt_title);
        // Page 0 is built with arguments (0,1) and page 1 with (0,0), in the same order as the
        // titles.
        mFragments.add(FragmentCourseType.newInstance(0,1));
        mFragments.add(FragmentCourseType.newInstance(0,0));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getChildFragmentManager(),
                Arrays.asList(titles), mFragments);
        mViewpager.setAdapter(vpAdapter);
        mTabLayout.setTabData(titles);
        mTabLayout.setCurrentTab(0);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Tapping a tab moves the pager to the same index. Reselecting the current tab does
        // nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swipes update the tab bar so the highlight follows the visible page.
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mTabLayout.setCurrentTab(position);
            }
        });
    }
}
