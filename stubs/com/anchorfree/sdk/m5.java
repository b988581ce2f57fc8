// Stand-in for the VPN SDK's transport (carrier) entry (outside code not served here).
package com.anchorfree.sdk;

public class m5 {
    final String name;

    public m5(String name) {
        this.name = name;
    }
}
