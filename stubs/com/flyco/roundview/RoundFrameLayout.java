package com.flyco.roundview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Small replacement of FlycoRoundView's RoundFrameLayout, written for this project because no
 * registry serves that library: a FrameLayout on a rounded background.
 */
public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RoundViewDelegate(this, Color.TRANSPARENT);
    }
}
