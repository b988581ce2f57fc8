// Stand-in for the VPN SDK's entry point (outside code not served here): keeps the settings that
// the app gives it and the one client that it creates.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import c.a.i.j.b_2;
import c.a.i.j.c_2;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.List;

public class n5 {
    static List<m5> carriers;
    static NotificationConfig notificationConfig;
    static int logLevel;
    private static p5 client;

    /** Keeps the transports to use. */
    public static void m(List<m5> transports, c_2 callback) {
        carriers = transports;
        callback.complete();
    }

    /** Creates the client that {@link #c()} returns. */
    public static p5 d(ClientInfo clientInfo, UnifiedSDKConfig config) {
        client = new p5(clientInfo, config);
        return client;
    }

    public static p5 c() {
        return client;
    }

    public static void l(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void k(int level) {
        logLevel = level;
    }

    /** Reports the client's current state on the main looper. */
    public static void g(final b_2<VPNState> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(client.state));
    }
}
