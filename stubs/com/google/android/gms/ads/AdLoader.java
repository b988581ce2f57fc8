// Stand-in for AdMob's native ad loader (ad service, not rebuilt here): a load finishes on the
// main looper with a native ad, or fails for a blank ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and nothing is fetched, unlike AdMob: any non-blank ad unit id
        // yields an ad on the next main-looper turn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId == null || builder.adUnitId.trim().isEmpty()) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(1);
            } else if (builder.listener != null) {
                builder.listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(builder.adUnitId));
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
        }

        /**
         * Drops the options, unlike AdMob, which applies them.
         */
        public void withNativeAdOptions(NativeAdOptions options) {
        }

        public void withAdListener(AdListener adListener) {
            this.adListener = adListener;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
