/* Stand-in for the Udesk SDK (cn.udesk), which no registry serves: only what this app calls. */
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.config.UdeskConfig;

/** Keeps the domain and app id; entering the chat only logs (tag "Udesk") instead of opening the vendor's chat. */
public final class UdeskSDKManager {

    private static final String TAG = "Udesk";
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String domain;
    private String appId;

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appId = appId;
        Log.i(TAG, "initApiKey domain=" + domain + " appId=" + appId);
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        Log.i(TAG, "entryChat sdkToken=" + sdkToken + " domain=" + domain + " appId=" + appId
                + " userInfo=" + (config == null ? null : config.getDefaultUserInfo()));
    }
}
