// Stand-in for the VPN SDK's settings (outside code not served here).
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    final boolean idfaEnabled;

    UnifiedSDKConfig(boolean idfaEnabled) {
        this.idfaEnabled = idfaEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean idfaEnabled;

        public void idfaEnabled(boolean idfaEnabled) {
            this.idfaEnabled = idfaEnabled;
        }

        public UnifiedSDKConfig build() {
            return new UnifiedSDKConfig(idfaEnabled);
        }
    }
}
