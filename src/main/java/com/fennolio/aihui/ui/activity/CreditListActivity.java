/*
 * Credit history screen with three tabs, each a FragmentCredit page built from its own number.
 * setUpView styles the tab strip with dividers, builds the titles and fragments in matching order,
 * and attaches them to the ViewPager through ViewPagerAdapter. setListener then links the pager
 * and the tab bar in both directions.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.ui.fragment.FragmentCredit;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreditListActivity extends BaseNormalActivity {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, CreditListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView() {
        setUpToolbar("学分明细");

        // A TabLayout's first child is the LinearLayout strip that holds the tab views, so the
        // dividers set here are drawn between tabs. The grey divider is inset by 15dp, converted
        // to pixels, at both of its ends.
        LinearLayout mLinearLayout = ((LinearLayout) mTabLayout.getChildAt(0));
        mLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLinearLayout.setDividerDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.md_grey_400)));
        mLinearLayout.setDividerPadding(DisplayUtil.dp2px(15));
        // Titles and fragments are paired by position: tab 0 gets newInstance(0), tab 1 gets
        // newInstance(1), and tab 2 gets newInstance(99). Reordering one list without the other
        // mislabels the pages.
        String tabTitles[] = {"学习", "升级学分", "其他"};

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(FragmentCredit.newInstance(0));
        fragments.add(FragmentCredit.newInstance(1));
        fragments.add(FragmentCredit.newInstance(99));

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(tabTitles),
                fragments);
        mViewpager.setAdapter(pagerAdapter);

    }


    @Override
    protected void setListener() {
        super.setListener();
        /**
         * 实现 TabLayout 和 ViewPager 联动
         */
        mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewpager));
    }

}
