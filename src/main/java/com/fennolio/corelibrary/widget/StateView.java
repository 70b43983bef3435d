/*
 * Switches a frame layout between its own content and three state views that it adds on first use.
 * The first setCurrentState call creates a centred progress bar and two centred texts, one for a
 * load failure and one for no data; every later call only toggles visibility. Any child that is
 * not one of those three counts as content, including children added later.
 */
package com.fennolio.corelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 状态布局：its children from the layout are the content, and it adds its own loading, error
 * and empty views on top. States: 0 content, 1 loading, 2 error, 3 empty, 4 content with the
 * loading view over it.
 */
public class StateView extends FrameLayout {
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentState(int state) {
        // These views are created here rather than in the constructor, so they are added after the
        // children inflated from the layout. Being added later, they draw on top of that content.
        if (mLoadingView == null) {
            mLoadingView = addStateView(new ProgressBar(getContext()));
            mErrorView = addStateView(createText("加载失败"));
            mEmptyView = addStateView(createText("暂无数据"));
        }
        // State 4 keeps the content visible and shows loading over it. Any number outside 0-4
        // hides everything, content and state views alike.
        boolean content = state == 0 || state == 4;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mLoadingView && child != mErrorView && child != mEmptyView) {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        mLoadingView.setVisibility(state == 1 || state == 4 ? VISIBLE : GONE);
        mErrorView.setVisibility(state == 2 ? VISIBLE : GONE);
        mEmptyView.setVisibility(state == 3 ? VISIBLE : GONE);
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        return textView;
    }

    private View addStateView(View view) {
        // Wrap-content size with centre gravity places each state view in the middle of the frame,
        // whatever its size.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }
}
