/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A popup centred in the window, at most about 80% of its width. */
public class CenterPopupView extends BasePopupView {

    /** The inflated impl layout; set before {@link #onCreate()}. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        FrameLayout container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int size = MeasureSpec.getSize(widthMeasureSpec);
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && size > 0) {
                    // A layout that asks for the full width gets the whole 80%.
                    boolean fill = getChildCount() > 0
                            && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (size * 0.8f),
                            fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        xpContainer = container;
    }

    @Override
    void xpOnImplInflated(View implView) {
        contentView = implView;
    }
}
