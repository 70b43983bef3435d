package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small replacement of FlycoRoundView's RoundTextView, written for this project because no
 * registry serves that library: a TextView on a rounded background outlined, at first, in its own
 * text colour.
 */
public class RoundTextView extends TextView {

    private final RoundViewDelegate mDelegate;

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RoundViewDelegate(this, getCurrentTextColor());
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }
}
