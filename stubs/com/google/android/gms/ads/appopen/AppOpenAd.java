// Stand-in for AdMob's app-open ad (ad service, not rebuilt here): loads finish on the main
// looper, a blank ad unit id fails, and showing only reports opened, then closed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores context, request and orientation and fetches nothing, unlike AdMob; only a blank ad
     * unit id fails.
     */
    public static void load(Context context, final String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAppOpenAdFailedToLoad(new LoadAdError("blank ad unit id"));
            } else {
                callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    /**
     * Nothing is drawn on the activity, unlike AdMob.
     */
    public void show(Activity activity, final FullScreenContentCallback callback) {
        Log.i("AppOpenAd", "shown: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
