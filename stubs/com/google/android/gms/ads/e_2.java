// Stand-in for AdMob's native ad loader (ad service, not rebuilt here): a load finishes on the
// main looper with a native ad, or fails for a blank ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.d_2;
import com.google.android.gms.ads.formats.k;

public class e_2 {
    private final a_2 builder;

    e_2(a_2 builder) {
        this.builder = builder;
    }

    /** Loads one native ad. */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId == null || builder.adUnitId.trim().isEmpty()) {
                if (builder.adListener != null) builder.adListener.G(1);
            } else if (builder.listener != null) {
                builder.listener.m(new k(builder.adUnitId));
            }
        });
    }

    public static class a_2 {
        final String adUnitId;
        k.a_2 listener;
        c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Sets who receives the loaded ad. */
        public void e(k.a_2 listener) {
            this.listener = listener;
        }

        /** Takes the native ad options. */
        public void g(d_2 options) {
        }

        /** Sets who hears of a failed load. */
        public void f(c_2 adListener) {
            this.adListener = adListener;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
