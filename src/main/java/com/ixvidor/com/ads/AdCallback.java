/*
 * Callback run once an interstitial ad step ends, shown or skipped.
 */
package com.ixvidor.com.ads;

public interface AdCallback {

    void onFinished();

}
