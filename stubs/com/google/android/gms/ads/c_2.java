// Stand-in for AdMob's ad listener (ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class c_2 {
    /** The ad was closed. */
    public void A() {
    }

    /** The ad failed to load, with an error code. */
    public void G(int errorCode) {
    }

    /** The ad was loaded. */
    public void Q() {
    }

    /** The ad was opened. */
    public void U() {
    }
}
