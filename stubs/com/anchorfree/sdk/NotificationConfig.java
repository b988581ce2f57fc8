// Stand-in for the VPN SDK's notification settings (outside code not served here).
package com.anchorfree.sdk;

public class NotificationConfig {
    final String title;

    NotificationConfig(String title) {
        this.title = title;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String title;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title);
        }
    }
}
