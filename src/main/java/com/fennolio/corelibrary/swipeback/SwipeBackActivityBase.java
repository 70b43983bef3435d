package com.fennolio.corelibrary.swipeback;

/**
 * An Activity that can perform swipe back.
 */
public interface SwipeBackActivityBase {
    /**
     * Implemented by activities that host a SwipeBackLayout.
     */
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
