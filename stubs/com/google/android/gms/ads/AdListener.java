// Stand-in for AdMob's ad listener (ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load, with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was loaded. */
    public void onAdLoaded() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
