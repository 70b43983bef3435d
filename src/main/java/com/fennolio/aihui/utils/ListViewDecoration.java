/*
 * getItemOffsets reserves DIVIDER_HEIGHT pixels below each row, and onDraw paints the line into
 * that gap for the rows currently on screen. Both methods skip the same final position, so every
 * gap gets a line and the last row gets neither.
 */
package com.fennolio.aihui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel light grey line under every row of a vertical list except the last.
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * This height is in raw pixels, not dp, so the line stays one pixel on every screen density.
     */
    private static final int DIVIDER_HEIGHT = 1;

    private final Paint mPaint = new Paint();

    public ListViewDecoration() {
        mPaint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the extra pixel and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, DIVIDER_HEIGHT);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The line spans the list's width inside its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the row's bottom margin, inside the gap that getItemOffsets
            // added.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + DIVIDER_HEIGHT, mPaint);
        }
    }
}
