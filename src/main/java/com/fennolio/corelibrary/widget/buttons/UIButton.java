/*
 * A button whose background is a state list of rounded colour shapes, all built from one base
 * colour. The constructor takes that colour from a plain colour background set in the layout or
 * style, otherwise from the theme's colorAccent, otherwise grey. It then passes the colour to
 * setUnpressedColor, which replaces the background. Each later setUnpressedColor call rebuilds all
 * three states.
 */
package com.fennolio.corelibrary.widget.buttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 纯色按钮：a flat button in one colour, darker while pressed and half transparent while
 * disabled. The colour starts as the layout's colour background, or else the theme's colorAccent.
 */
public class UIButton extends AppCompatButton {
    /**
     * Corner radius in dp; shape turns it into pixels using the display density.
     */
    private static final float CORNER_RADIUS = 4; // dp

    public UIButton(Context context) {
        this(context, null);
    }

    public UIButton(Context context, AttributeSet attrs) {
        // Passing appcompat's buttonStyle keeps the theme's usual button style, padding and text
        // look.
        this(context, attrs, android.support.v7.appcompat.R.attr.buttonStyle);
    }

    public UIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            setUnpressedColor(((ColorDrawable) background).getColor());
        } else {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, value, true);
            // Only a resolved colour int is used; any other type, or an unresolved attribute,
            // falls back to grey.
            setUnpressedColor(value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : Color.GRAY);
        }
    }

    /**
     * 设置常态颜色；按下和不可用的颜色由它得出
     */
    public void setUnpressedColor(int color) {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first entry that matches. Disabled is therefore checked
        // before pressed, and the empty state set, added last, catches every other state.
        states.addState(new int[]{-android.R.attr.state_enabled},
                shape(Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color))));
        states.addState(new int[]{android.R.attr.state_pressed},
                shape(Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5,
                        Color.blue(color) * 4 / 5)));
        states.addState(new int[]{}, shape(color));
        setBackground(states);
    }

    private Drawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // 4 dp times the density, so 12 px at density 3.
        drawable.setCornerRadius(CORNER_RADIUS * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
