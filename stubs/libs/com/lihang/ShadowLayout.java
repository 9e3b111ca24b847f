/* Stand-in for ShadowLayout (com.lihang.ShadowLayout), which no registry serves: only what this app calls. */
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container with a rounded background and a thin border. A colour set with android:background
 * in XML becomes the initial fill; any other XML background is kept until
 * {@link #setLayoutBackground(int)} replaces it.
 */
public class ShadowLayout extends FrameLayout {

    private final GradientDrawable shape = new GradientDrawable();
    private final int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No shadow is drawn here, unlike the ShadowLayout library, whose purpose is drawing one
     * around its content.
     */
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = Math.max(1, (int) density);
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(6 * density);
        shape.setStroke(strokeWidth, strokeColor);
        Drawable xmlBackground = getBackground();
        if (xmlBackground == null || xmlBackground instanceof ColorDrawable) {
            shape.setColor(xmlBackground == null
                    ? Color.TRANSPARENT : ((ColorDrawable) xmlBackground).getColor());
            setBackground(shape);
        }
    }

    /** Sets the fill colour of the rounded background. */
    public void setLayoutBackground(int color) {
        shape.setColor(color);
        if (getBackground() != shape) {
            setBackground(shape);
        } else {
            invalidate();
        }
    }

    /** Sets the border colour. */
    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidth, strokeColor);
        if (getBackground() != shape) {
            setBackground(shape);
        } else {
            invalidate();
        }
    }
}
