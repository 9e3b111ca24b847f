/* Stand-in for Alibaba MAN analytics (com.alibaba.sdk.android.man), which no registry serves: only what this app calls. */
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public final class MANHitBuilders {

    private MANHitBuilders() {
    }

    /** Builds a custom event carrying its label. */
    public static class MANCustomHitBuilder {
        private final String eventLabel;

        public MANCustomHitBuilder(String eventLabel) {
            this.eventLabel = eventLabel;
        }

        public Map<String, String> build() {
            Map<String, String> event = new HashMap<String, String>();
            event.put("eventLabel", eventLabel);
            return event;
        }
    }
}
