/* Stand-in for Alibaba MAN analytics (com.alibaba.sdk.android.man), which no registry serves: only what this app calls. */
package com.alibaba.sdk.android.man;

public class MANService {

    private final MANAnalytics analytics = new MANAnalytics();

    MANService() {
    }

    public MANAnalytics getMANAnalytics() {
        return analytics;
    }
}
