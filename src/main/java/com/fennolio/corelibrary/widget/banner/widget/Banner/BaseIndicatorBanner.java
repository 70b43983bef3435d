/*
 * A relative layout holding a ViewPager that fills it and a bottom-centred row of dot views.
 * setSource swaps the data list, installs a fresh adapter whose pages come from the subclass's
 * onCreateItemView, rebuilds one dot per item and marks the first. Page changes, whether from a
 * swipe or from the auto-scroll task, reach selectDot through the page-change listener.
 * startScroll sets a flag and posts a task that reposts itself; detaching removes the task, and
 * reattaching starts it again only if the flag is set.
 */
package com.fennolio.corelibrary.widget.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：pages of the views that onCreateItemView makes for mDatas, with a row of dots at the
 * bottom marking the current page. After startScroll it moves on one page every few seconds,
 * wrapping round to the first, and holds still while off the window.
 *
 * @param <E> 数据类型
 * @param <T> 子类自身，setters return it
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends RelativeLayout {
    /**
     * Time the task waits before its first move and between moves.
     */
    private static final long SCROLL_DELAY = 5000; // ms
    private static final int DOT_SIZE = 6; // dp
    /**
     * ARGB colours for the dots: the current dot is drawn fully opaque, and the others with the
     * lower alpha byte.
     */
    private static final int DOT_SELECTED = 0xffffffff;
    private static final int DOT_NORMAL = 0x88ffffff;

    protected Context mContext;
    /**
     * Shared with the adapter, which reads its size and passes positions into onCreateItemView.
     * setSource replaces it.
     */
    protected List<E> mDatas = new ArrayList<>();

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Set by startScroll and never cleared in this class. Once scrolling has begun,
     * onAttachedToWindow restarts the cycle after every detach.
     */
    private boolean mScrolling;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // With four items, page 3 moves to (3 + 1) % 4 = 0. With 0 or 1 items nothing moves,
            // but the task still reposts itself, so it carries on once more data is set.
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            postDelayed(this, SCROLL_DELAY);
        }
    };

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // Lifts the dot row off the bottom edge by one dot's size.
        lp.bottomMargin = dp(DOT_SIZE);
        addView(mIndicator, lp);
        // Keeps the dots in step with the pager for both user swipes and automatic moves.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * 创建第position项的视图
     */
    public abstract View onCreateItemView(int position);

    /**
     * 设置数据，回到第一页
     */
    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        // A null list becomes an empty one. A non-null list is kept as given, not copied.
        mDatas = list == null ? new ArrayList<E>() : list;
        // A new adapter, rather than a data-change notification, makes the pager drop its old
        // pages and start again at the first one.
        mViewPager.setAdapter(new BannerAdapter());
        mIndicator.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(DOT_SIZE), dp(DOT_SIZE));
            // Half a dot's size on each side leaves one full dot size between neighbours, so 6 dp
            // dots sit 6 dp apart.
            lp.leftMargin = lp.rightMargin = dp(DOT_SIZE) / 2;
            mIndicator.addView(dot, lp);
        }
        // A single page, or none, gets no dot row.
        mIndicator.setVisibility(mDatas.size() > 1 ? VISIBLE : GONE);
        // Marks the first dot to match the pager's first page. With no items, the loop in
        // selectDot does nothing.
        selectDot(0);
        return (T) this;
    }

    /**
     * 开始自动轮播
     */
    public void startScroll() {
        mScrolling = true;
        // Removing any pending run first means repeated calls leave only one task queued, and each
        // call restarts the full delay.
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, SCROLL_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle while the view is off the window. mScrolling stays set, so reattaching
        // resumes it.
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Every selection builds a fresh oval drawable for each dot, coloured by whether its
            // index is the selected one.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? DOT_SELECTED : DOT_NORMAL);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        // Same rounding as DisplayUtil.dp2px, but using this view's own resources.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the views themselves, since instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made each time the pager needs a page; nothing is reused after
            // destroyItem removes it.
            View view = onCreateItemView(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
