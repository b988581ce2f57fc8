// Stand-in for AdMob's unified native ad (ad service, not rebuilt here): it carries its ad unit
// id as headline and no other asset.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class k {
    private final String headline;

    public k(String headline) {
        this.headline = headline;
    }

    public interface a_2 {
        /** A native ad was loaded. */
        void m(k ad);
    }

    public interface Image {
        Drawable a();
    }

    /** Headline. */
    public String e() {
        return headline;
    }

    /** Body. */
    public String c() {
        return null;
    }

    /** Call to action. */
    public String d() {
        return null;
    }

    /** Icon. */
    public Image f() {
        return null;
    }

    /** Price. */
    public String h() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Advertiser. */
    public String b() {
        return null;
    }

    /** Destroys the ad. */
    public void a() {
    }

    /** The video controller: this ad has no video. */
    public void k() {
    }
}
