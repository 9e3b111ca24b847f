/* Stand-in for Alibaba MAN analytics (com.alibaba.sdk.android.man), which no registry serves: only what this app calls. */
package com.alibaba.sdk.android.man;

import android.util.Log;

import java.util.Map;

/** Writes each event to the log under the tag "MAN" instead of sending it. */
public class MANTracker {

    private final MANAnalytics analytics;

    MANTracker(MANAnalytics analytics) {
        this.analytics = analytics;
    }

    public void send(Map<String, String> event) {
        Log.i(MANAnalytics.TAG, "send " + event + (analytics.isInitialized() ? "" : " (not initialised)"));
    }
}
