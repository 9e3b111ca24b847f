/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: only what this app calls. */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** dp/sp to px with the context's display metrics (the system's when the context is null). */
public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics(context)) + 0.5f);
    }

    public static int dp2px(Context context, int value) {
        return dp2px(context, (float) value);
    }

    public static int sp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics(context)) + 0.5f);
    }

    public static int sp2px(Context context, int value) {
        return sp2px(context, (float) value);
    }

    /**
     * AndroidAutoSize throws on a null context, unlike this stub.
     */
    private static DisplayMetrics metrics(Context context) {
        return context == null
                ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }
}
