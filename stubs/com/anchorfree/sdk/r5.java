// Stand-in for the VPN SDK's settings builder (outside code not served here).
package com.anchorfree.sdk;

public class r5 {
    private boolean flag;

    public void b(boolean flag) {
        this.flag = flag;
    }

    public UnifiedSDKConfig a() {
        return new UnifiedSDKConfig(flag);
    }
}
