/* Stand-in for the Udesk SDK (cn.udesk), which no registry serves: only what this app calls. */
package cn.udesk.config;

import java.util.Map;

/** The chat settings the app passes to {@link cn.udesk.UdeskSDKManager#entryChat}. */
public class UdeskConfig {

    private final Map<String, String> defaultUserInfo;
    private final int titlebarBgResId;
    private final int titlebarMiddleTextResId;
    private final int titlebarRightTextResId;
    private final int backArrowIconResId;
    private final String customerUrl;

    private UdeskConfig(Builder b) {
        defaultUserInfo = b.defaultUserInfo;
        titlebarBgResId = b.titlebarBgResId;
        titlebarMiddleTextResId = b.titlebarMiddleTextResId;
        titlebarRightTextResId = b.titlebarRightTextResId;
        backArrowIconResId = b.backArrowIconResId;
        customerUrl = b.customerUrl;
    }

    public Map<String, String> getDefaultUserInfo() {
        return defaultUserInfo;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public static class Builder {
        private Map<String, String> defaultUserInfo;
        private int titlebarBgResId;
        private int titlebarMiddleTextResId;
        private int titlebarRightTextResId;
        private int backArrowIconResId;
        private String customerUrl;

        public Builder setDefaultUserInfo(Map<String, String> defaultUserInfo) {
            this.defaultUserInfo = defaultUserInfo;
            return this;
        }

        public Builder setUdeskTitlebarBgResId(int resId) {
            titlebarBgResId = resId;
            return this;
        }

        public Builder setUdeskTitlebarMiddleTextResId(int resId) {
            titlebarMiddleTextResId = resId;
            return this;
        }

        public Builder setUdeskTitlebarRightTextResId(int resId) {
            titlebarRightTextResId = resId;
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int resId) {
            backArrowIconResId = resId;
            return this;
        }

        public Builder setCustomerUrl(String customerUrl) {
            this.customerUrl = customerUrl;
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
