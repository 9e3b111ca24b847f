/* Stand-in for Alibaba MAN analytics (com.alibaba.sdk.android.man), which no registry serves: only what this app calls. */
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Keeps the settings; sends nothing anywhere (events are only logged, tag "MAN"). */
public class MANAnalytics {

    static final String TAG = "MAN";

    private final MANTracker defaultTracker = new MANTracker(this);
    private String channel;
    private String appVersion;
    private boolean initialized;

    MANAnalytics() {
    }

    public void turnOffCrashReporter() {
        Log.i(TAG, "crash reporter off");
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void turnOffAutoPageTrack() {
        Log.i(TAG, "auto page track off");
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void init(Application application, Context context) {
        initialized = true;
        Log.i(TAG, "init channel=" + channel + " appVersion=" + appVersion);
    }

    public MANTracker getDefaultTracker() {
        return defaultTracker;
    }

    boolean isInitialized() {
        return initialized;
    }
}
