/* Stand-in for the Udesk SDK (cn.udesk), which no registry serves: only what this app calls. */
package cn.udesk.config;

import java.util.Map;

/** The chat settings the app passes to {@link cn.udesk.UdeskSDKManager#entryChat}; only the user info is kept. */
public class UdeskConfig {

    private final Map<String, String> defaultUserInfo;

    private UdeskConfig(Builder b) {
        defaultUserInfo = b.defaultUserInfo;
    }

    public Map<String, String> getDefaultUserInfo() {
        return defaultUserInfo;
    }

    public static class Builder {
        private Map<String, String> defaultUserInfo;

        public Builder setDefaultUserInfo(Map<String, String> defaultUserInfo) {
            this.defaultUserInfo = defaultUserInfo;
            return this;
        }

        public Builder setUdeskTitlebarBgResId(int resId) {
            return this;
        }

        public Builder setUdeskTitlebarMiddleTextResId(int resId) {
            return this;
        }

        public Builder setUdeskTitlebarRightTextResId(int resId) {
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int resId) {
            return this;
        }

        public Builder setCustomerUrl(String customerUrl) {
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
