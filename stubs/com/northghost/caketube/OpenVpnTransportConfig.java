// Stand-in for the VPN SDK's OpenVPN transports (outside code not served here).
package com.northghost.caketube;

import com.anchorfree.sdk.TransportConfig;

public class OpenVpnTransportConfig {
    public static TransportConfig tcp() {
        return new TransportConfig("openvpn-tcp");
    }

    public static TransportConfig udp() {
        return new TransportConfig("openvpn-udp");
    }
}
