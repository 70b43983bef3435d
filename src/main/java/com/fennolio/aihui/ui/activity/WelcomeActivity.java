/*
 * Shows a welcome pager of full-screen images, one page per drawable in images. BasePagerAdapter
 * inflates each page and puts its image in as the background. Tapping the last page stores
 * first_start as false in shared preferences, opens the main screen and finishes this activity.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.WelcomeContract;
import com.fennolio.aihui.mvp.presenter.activity.WelcomePresenter;
import com.fennolio.corelibrary.app.LauncherHelper;
import com.fennolio.corelibrary.utils.SharedPreferenceUtil;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View
{

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private PagerAdapter pagerAdapter;
    /**
     * The page count and order come from this array; the last entry is the page that carries the
     * exit tap.
     */
    private int[] images = new int[]{R.drawable.bg_welcome1, R.drawable.bg_welcome2, R.drawable.bg_welcome3};

    public static void launcher(Context context)
    {
        LauncherHelper.getInstance().launcherActivity(context,WelcomeActivity.class);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_welcome;
    }

    @Override
    protected int getActivityType()
    {
        return 1;
    }

    @Override
    protected void initInject()
    {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpView()
    {
        pagerAdapter = new BasePagerAdapter(images, this);
        viewpager.setAdapter(pagerAdapter);
    }



    /**
     * An inner class, not static, so its click listener can reach the activity's mActivity and
     * finish.
     */
    class BasePagerAdapter extends PagerAdapter
    {

        private int[] images;
        private Context context;

        public BasePagerAdapter(int[] images, Context context)
        {
            this.images = images;
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches a view to its page.
            return view == object;
        }

        @Override
        public int getCount()
        {
            return images.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Removes the page view that instantiateItem added and returned as its key.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // Inflated with no parent, so the page is attached explicitly just before it is
            // returned.
            final View view = View.inflate(context, R.layout.item_ad_img, null);
            final ImageView iv_ad = view.findViewById(R.id.iv_ad);
            iv_ad.setBackgroundResource(images[position]);
            // Only the last page leads on to the main screen
            if (position == images.length - 1)
            {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // The flag is written before the main screen opens and this activity
                        // finishes.
                        SharedPreferenceUtil.put("first_start", false);
                        MainActivity.launcher(mActivity);
                        finish();
                    }
                });
            }
            container.addView(view);
            return view;
        }
    }


}
