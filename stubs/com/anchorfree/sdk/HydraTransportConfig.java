// Stand-in for one of the VPN SDK's transports (outside code not served here).
package com.anchorfree.sdk;

public class HydraTransportConfig {
    public static TransportConfig create() {
        return new TransportConfig("hydra");
    }
}
