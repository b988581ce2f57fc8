// Stand-in for AdMob's video options (ad service, not rebuilt here).
package com.google.android.gms.ads;

public class VideoOptions {
    final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public void setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
