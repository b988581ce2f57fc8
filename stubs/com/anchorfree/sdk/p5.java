// Stand-in for the VPN SDK's client (outside code not served here). No tunnel is made: a connect
// to a country with servers goes CONNECTING_VPN, then CONNECTED, and traffic is this device's.
package com.anchorfree.sdk;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import c.a.i.j.c_2;
import c.a.i.m.o;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.PartnerBackend;
import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.net.InetAddress;

public class p5 {
    final ClientInfo clientInfo;
    final UnifiedSDKConfig config;
    VPNState state = VPNState.IDLE;
    private final PartnerBackend backend = new PartnerBackend();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long txAtConnect;
    private long rxAtConnect;

    p5(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }

    /** The partner backend. */
    public PartnerBackend a() {
        return backend;
    }

    /** Connects to a country; with none given, to the first that has servers. */
    public void start(final String country, final c_2 callback) {
        state = VPNState.CONNECTING_VPN;
        handler.post(() -> {
            d_2 found = backend.find(country);
            if (found == null || found.b() <= 0) {
                state = VPNState.IDLE;
                callback.error(new o("No servers available in " + country));
                return;
            }
            txAtConnect = TrafficStats.getTotalTxBytes();
            rxAtConnect = TrafficStats.getTotalRxBytes();
            state = VPNState.CONNECTED;
            callback.complete();
        });
    }

    public void stop(final c_2 callback) {
        state = VPNState.IDLE;
        handler.post(callback::complete);
    }

    /** Bytes sent since the connect. */
    public long uploaded() {
        return TrafficStats.getTotalTxBytes() - txAtConnect;
    }

    /** Bytes received since the connect. */
    public long downloaded() {
        return TrafficStats.getTotalRxBytes() - rxAtConnect;
    }

    /** The address of the server in use: this machine. */
    public String serverAddress() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
