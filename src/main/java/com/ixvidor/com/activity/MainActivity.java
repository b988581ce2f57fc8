package com.ixvidor.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.anchorfree.partner.api.e.Callback;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

/**
 * The launcher screen: connects to and disconnects from the selected country through the VPN SDK.
 */
public class MainActivity extends UIActivity {

    public static String selectedCountry;

    /**
     * The country is set before super.onCreate, so the base screen sees the pick from its first
     * step. Without the extra, the earlier pick stays, because the field is static and outlives
     * the screen.
     */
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
        // The link opens only after the main screen is created, so the main screen sits under it.
        // Without the extra, nothing else is started.
        if (openURL != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openURL)));
        }
    }

    @Override
    protected void updateUi() {
        updateTrafficStats(UnifiedSDK.getInstance().uploaded(), UnifiedSDK.getInstance().downloaded());
    }

    @Override
    protected void onRetryConnect() {
        // selectedCountry is null until a country is picked. Stats updates start only once the SDK
        // reports the connect is complete.
        UnifiedSDK.getInstance().start(selectedCountry, thenOrToast(this::startStatsUpdates));
    }

    @Override
    protected void onDisconnected() {
        // Stats updates stop only after the SDK has finished stopping.
        UnifiedSDK.getInstance().stop(thenOrToast(this::stopStatsUpdates));
    }

    /** Runs next once the SDK is done, or tells the user why it failed. */
    private CompletableCallback thenOrToast(final Runnable next) {
        // When the SDK fails, next never runs and only the toast shows.
        return new CompletableCallback() {
            @Override
            public void complete() {
                next.run();
            }

            @Override
            public void error(VpnException e) {
                showToast(e.getMessage());
            }
        };
    }

    @Override
    protected void fetchCurrentIp(Callback<String> callback) {
        callback.success(UnifiedSDK.getInstance().serverAddress());
    }

    @Override
    protected void checkVpnAllowed(final Callback<Boolean> callback) {
        UnifiedSDK.getVpnState(new com.anchorfree.vpnsdk.callbacks.Callback<VPNState>() {
            @Override
            public void failure(VpnException exception) {
            }

            @Override
            public void success(VPNState state) {
                // The answer is true only for CONNECTED; every other state gives false.
                callback.success(state == VPNState.CONNECTED);
            }
        });
    }
}
