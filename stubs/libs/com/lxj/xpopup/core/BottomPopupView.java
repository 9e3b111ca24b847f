/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/** A full-width popup at the bottom of the window. */
public class BottomPopupView extends BasePopupView {

    /** Holds the inflated impl layout as its only child. */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // No drag to dismiss here, unlike XPopup.
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        xpContainer = bottomPopupContainer;
    }
}
