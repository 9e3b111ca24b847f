/* Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup placed next to the builder's atView: below it when it fits, otherwise above, aligned
 * to its left edge (or its right edge when it would run off the right side).
 */
public class AttachPopupView extends BasePopupView {

    /** Holds the inflated impl layout as its only child. */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        xpContainer = attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null || !anchor.isAttachedToWindow()) {
            return;
        }
        int[] mine = new int[2];
        int[] at = new int[2];
        getLocationInWindow(mine);
        anchor.getLocationInWindow(at);
        int anchorLeft = at[0] - mine[0];
        int anchorTop = at[1] - mine[1];
        int anchorRight = anchorLeft + anchor.getWidth();
        int anchorBottom = anchorTop + anchor.getHeight();

        int w = attachPopupContainer.getMeasuredWidth();
        int h = attachPopupContainer.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;

        int x = anchorLeft;
        if (x + w > width) {
            x = anchorRight - w;
        }
        x = Math.max(0, Math.min(x, width - w));
        int y = anchorBottom;
        if (y + h > height && anchorTop - h >= 0) {
            y = anchorTop - h;
        }
        y = Math.max(0, Math.min(y, height - h));
        attachPopupContainer.layout(x, y, x + w, y + h);
    }
}
