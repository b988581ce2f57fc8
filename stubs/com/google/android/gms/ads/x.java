// Stand-in for AdMob's video options (ad service, not rebuilt here).
package com.google.android.gms.ads;

public class x {
    final boolean startMuted;

    x(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a_2 {
        private boolean startMuted = true;

        public void b(boolean startMuted) {
            this.startMuted = startMuted;
        }

        public x a() {
            return new x(startMuted);
        }
    }
}
