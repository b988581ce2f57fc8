// Stand-in for the VPN SDK's transport (carrier) entry (outside code not served here).
package com.anchorfree.sdk;

public class TransportConfig {
    final String name;

    public TransportConfig(String name) {
        this.name = name;
    }
}
