// Stand-in for AdMob's native ad options (ad service, not rebuilt here).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.x;

public class d_2 {
    final x videoOptions;

    d_2(x videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        private x videoOptions;

        public void h(x videoOptions) {
            this.videoOptions = videoOptions;
        }

        public d_2 a() {
            return new d_2(videoOptions);
        }
    }
}
