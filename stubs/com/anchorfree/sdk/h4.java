// Stand-in for one of the VPN SDK's transports (outside code not served here).
package com.anchorfree.sdk;

public class h4 {
    public static m5 a() {
        return new m5("h4");
    }
}
