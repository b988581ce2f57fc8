// Stand-in for AdMob's native ad options (ad service, not rebuilt here).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    final VideoOptions videoOptions;

    NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        private VideoOptions videoOptions;

        /**
         * Returns void, unlike AdMob, where it returns the builder.
         */
        public void setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
