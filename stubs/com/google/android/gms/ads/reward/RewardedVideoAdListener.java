// Stand-in for AdMob's rewarded video listener (ad service, not rebuilt here).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewarded(RewardItem item);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    /** Closed. */
    void c1();

    /** Opened. */
    void d1();

    /** Loaded. */
    void j1();

    /** Started. */
    void B0();

    /** Completed. */
    void I();

    /** Left the application. */
    void K();
}
