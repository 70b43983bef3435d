package com.flyco.roundview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Small replacement of FlycoRoundView's delegate, written for this project because no registry
 * serves that library: gives its view a background with fully rounded ends, filled with the colour
 * of the view's android:background (if that is a colour) and outlined 1 dp in the stroke colour.
 */
public class RoundViewDelegate {

    private final View mView;
    private final GradientDrawable mDrawable = new GradientDrawable();
    private final int mStrokeWidth;

    RoundViewDelegate(View view, int strokeColor) {
        mView = view;
        mStrokeWidth = Math.max(1, (int) view.getResources().getDisplayMetrics().density);
        Drawable background = view.getBackground();
        mDrawable.setColor(background instanceof ColorDrawable
                ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
        // A radius larger than the view is drawn as half the shorter side: round ends.
        mDrawable.setCornerRadius(10000f);
        mDrawable.setStroke(mStrokeWidth, strokeColor);
        view.setBackground(mDrawable);
    }

    public void setStrokeColor(int strokeColor) {
        mDrawable.setStroke(mStrokeWidth, strokeColor);
        mView.invalidate();
    }
}
