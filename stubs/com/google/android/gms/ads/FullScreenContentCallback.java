// Stand-in for AdMob's full-screen ad callback (ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was closed. */
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
