// Stand-in for the VPN SDK's second transport family (outside code not served here).
package com.northghost.caketube;

import com.anchorfree.sdk.m5;

public class h_2 {
    public static m5 a() {
        return new m5("caketube-a");
    }

    public static m5 b() {
        return new m5("caketube-b");
    }
}
