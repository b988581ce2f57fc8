// Stand-in for AdMob's interstitial ad (ad service, not rebuilt here): loads finish on the main
// looper, a blank ad unit id fails, and showing only reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public n(Context context) {
    }

    /** Sets the ad unit id. */
    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad. */
    public void c(AdRequest request) {
        handler.post(() -> {
            loaded = adUnitId != null && !adUnitId.trim().isEmpty();
            if (listener != null) {
                if (loaded) listener.Q();
                else listener.G(1);
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Sets the listener. */
    public void d(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad. */
    public void i() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.U();
                listener.A();
            }
        });
    }
}
