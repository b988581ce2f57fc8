// Stand-in for AdMob's banner size (ad service, not rebuilt here).
package com.google.android.gms.ads;

public class g_2 {
    /** Full width, 50 dp high. */
    public static final g_2 o = new g_2(50);

    final int heightDp;

    g_2(int heightDp) {
        this.heightDp = heightDp;
    }
}
