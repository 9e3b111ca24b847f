/* Stand-in for Alibaba MAN analytics (com.alibaba.sdk.android.man), which no registry serves: only what this app calls. */
package com.alibaba.sdk.android.man;

/** Hands out the one analytics service. */
public final class MANServiceProvider {

    private static final MANService SERVICE = new MANService();

    private MANServiceProvider() {
    }

    public static MANService getService() {
        return SERVICE;
    }
}
