// Stand-in for the VPN SDK's settings (outside code not served here).
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    final boolean flag;

    UnifiedSDKConfig(boolean flag) {
        this.flag = flag;
    }

    public static r5 newBuilder() {
        return new r5();
    }
}
