// Stand-in for AdMob's unified native ad (ad service, not rebuilt here): it carries its ad unit
// id as headline and no other asset.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public interface Image {
        Drawable getDrawable();
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * Apart from the headline, every asset is null here, unlike AdMob's ads.
     */
    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
    }

    public VideoController getVideoController() {
        return new VideoController();
    }
}
