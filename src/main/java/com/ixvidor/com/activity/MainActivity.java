package com.ixvidor.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import c.a.i.j.c_2;
import c.a.i.m.o;

import com.anchorfree.partner.api.e.b_2;
import com.anchorfree.sdk.n5;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

/**
 * The launcher screen: connects to and disconnects from the selected country through the VPN SDK.
 */
public class MainActivity extends UIActivity {

    public static String selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A country picked on the server list arrives as extra "c".
        if (getIntent().getStringExtra("c") != null) {
            selectedCountry = getIntent().getStringExtra("c");
        }
        super.onCreate(savedInstanceState);
        loadNativeAd();
        // An opened push notification may carry a link to open.
        String openURL = getIntent().getStringExtra("openURL");
        if (openURL != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openURL)));
        }
    }

    @Override
    protected void updateUi() {
        updateTrafficStats(n5.c().uploaded(), n5.c().downloaded());
    }

    @Override
    protected void onRetryConnect() {
        n5.c().start(selectedCountry, thenOrToast(this::startStatsUpdates));
    }

    @Override
    protected void onDisconnected() {
        n5.c().stop(thenOrToast(this::stopStatsUpdates));
    }

    /** Runs next once the SDK is done, or tells the user why it failed. */
    private c_2 thenOrToast(final Runnable next) {
        return new c_2() {
            @Override
            public void complete() {
                next.run();
            }

            @Override
            public void error(o e) {
                showToast(e.getMessage());
            }
        };
    }

    @Override
    protected void fetchCurrentIp(b_2<String> callback) {
        callback.b(n5.c().serverAddress());
    }

    @Override
    protected void checkVpnAllowed(final b_2<Boolean> callback) {
        n5.g(new c.a.i.j.b_2<VPNState>() {
            @Override
            public void a(o exception) {
            }

            @Override
            public void b(VPNState state) {
                callback.b(state == VPNState.CONNECTED);
            }
        });
    }
}
