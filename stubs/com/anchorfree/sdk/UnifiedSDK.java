// Stand-in for the VPN SDK's entry point and client (outside code not served here): it keeps the
// settings that the app gives it and the one client that it creates. No tunnel is made: a connect
// to a country with servers goes CONNECTING_VPN, then CONNECTED, and traffic is this device's.
package com.anchorfree.sdk;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.PartnerBackend;
import com.anchorfree.partner.api.data.Country;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.net.InetAddress;
import java.util.List;

public class UnifiedSDK {
    static List<TransportConfig> transports;
    static NotificationConfig notificationConfig;
    static int loggingLevel;
    private static UnifiedSDK instance;

    final ClientInfo clientInfo;
    final UnifiedSDKConfig config;
    VPNState state = VPNState.IDLE;
    private final PartnerBackend backend = new PartnerBackend();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long txAtConnect;
    private long rxAtConnect;

    UnifiedSDK(ClientInfo clientInfo, UnifiedSDKConfig config) {
        this.clientInfo = clientInfo;
        this.config = config;
    }

    /** Keeps the transports to use. */
    public static void update(List<TransportConfig> transportConfigs, CompletableCallback callback) {
        transports = transportConfigs;
        callback.complete();
    }

    /** Creates the client that {@link #getInstance()} returns. */
    public static UnifiedSDK getInstance(ClientInfo clientInfo, UnifiedSDKConfig config) {
        instance = new UnifiedSDK(clientInfo, config);
        return instance;
    }

    public static UnifiedSDK getInstance() {
        return instance;
    }

    public static void update(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    /** Reports the client's current state on the main looper. */
    public static void getVpnState(final Callback<VPNState> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.success(instance.state));
    }

    public PartnerBackend getBackend() {
        return backend;
    }

    /** Connects to a country; with none given, to the first that has servers. */
    public void start(final String country, final CompletableCallback callback) {
        state = VPNState.CONNECTING_VPN;
        handler.post(() -> {
            Country found = backend.find(country);
            if (found == null || found.getServers() <= 0) {
                state = VPNState.IDLE;
                callback.error(new VpnException("No servers available in " + country));
                return;
            }
            txAtConnect = TrafficStats.getTotalTxBytes();
            rxAtConnect = TrafficStats.getTotalRxBytes();
            state = VPNState.CONNECTED;
            callback.complete();
        });
    }

    public void stop(final CompletableCallback callback) {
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
