/*
 * Shows one kind of course listing, chosen by the launch extras, in a single-page ViewPager whose
 * tab strip is hidden. launcher packs type and modality into a Bundle, and getIntentData reads
 * them back. setUpView uses them for the toolbar title and to build the one FragmentCourseType
 * page, and setListener then links pager and tabs both ways.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseNormalActivity;
import com.fennolio.aihui.ui.adapter.ViewPagerAdapter;
import com.fennolio.aihui.ui.fragment.FragmentCourseType;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseCainiaoActivity extends BaseNormalActivity{

	@BindView(R.id.tabLayout)
	TabLayout mTabLayout;

	@BindView(R.id.viewpager)
	ViewPager mViewpager;

	/**
	 * Defaults to 0 until the extras are read; 0, 1 and 2 each pick a toolbar title, and for any
	 * other value setUpToolbar is not called.
	 */
	int type = 0;
	private int modality;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_course_cainiao;
	}

	public static void launcher(Context context, int type , int modality) {
		Bundle bundle = new Bundle();
		bundle.putInt("type",type) ;
		bundle.putInt("modality",modality) ;
		LauncherHelper.getInstance().launcherActivity(context, CourseCainiaoActivity.class, bundle);
	}
	
	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
		// getExtras() is used without a null check, so the activity must be started through
		// launcher; a missing key reads as 0.
		type = getIntent().getExtras().getInt("type");
		modality = getIntent().getExtras().getInt("modality");
	}

	@Override
	protected void setUpView() {
		if(type == 1){
			setUpToolbar("菜鸟训练营");
		}else if(type == 0){
			setUpToolbar("公开课");
		}else if(type == 2){
			setUpToolbar("精品课程");
		}

		// The one tab title stays the same whatever type is; the strip is hidden below, so only
		// the toolbar tells the listings apart.
		String[] tabTitles = {"公开课"};
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(FragmentCourseType.newInstance(type, modality));

		mTabLayout.setVisibility(View.GONE);
		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(tabTitles), fragments);
		mViewpager.setAdapter(pagerAdapter);
	}
	
	@Override
	protected void setListener() {
		super.setListener();

		// Swiping the pager moves the tab indicator and tapping a tab moves the pager; this wiring
		// is still added while the strip is hidden.
		mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
		mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewpager));
	}
}
