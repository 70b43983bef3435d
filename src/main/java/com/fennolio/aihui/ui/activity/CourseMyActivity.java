/*
 * Shows the user's own courses in two swipeable tabs, one FragmentCourseMy page per status string.
 * setUpView builds the pages and titles, and setListener keeps pager and tab strip in step with
 * two listeners.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.ui.fragment.FragmentCourseMy;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseMyActivity extends BaseNormalActivity {

	@BindView(R.id.tabLayout)
	TabLayout mTabLayout;

	@BindView(R.id.viewpager)
	ViewPager mViewpager;



	@Override
	protected int getLayoutId() {
		return R.layout.activity_course_my;
	}

	public static void launcher(Context context) {
		LauncherHelper.getInstance().launcherActivity(context, CourseMyActivity.class);
	}
	
	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void setUpView() {
		setUpToolbar("我的课程");

		// Titles are listed in the same order as the pages built below, so a new tab needs an
		// entry in both at the same position.
		String[] tabTitles = {"已报名", "已过期"};
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(FragmentCourseMy.newInstance("doing"));
		fragments.add(FragmentCourseMy.newInstance("overdue"));

		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(tabTitles), fragments);
		mViewpager.setAdapter(pagerAdapter);
	}
	
	@Override
	protected void setListener() {
		super.setListener();

		// Each direction needs its own listener: page swipes update the tabs, and tab taps update
		// the pager.
		mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
		mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewpager));
	}
}
