// Stand-in for AdMob's entry point (ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** Initialises; the listener hears of it on the main looper. */
    public static void b(Context context, final com.google.android.gms.ads.d0.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new com.google.android.gms.ads.d0.b_2()));
    }

    /** A rewarded video ad for the context. */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
