package com.ixvidor.com.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.k;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i_2;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.x;
import com.ixvidor.com.R;

public class AdHelper {
    private static n interstitialAd;
    private k nativeAd;


    /**
     * Premium users get no banner. The banner goes into relativeContainer only, and
     * linearContainer is never used.
     */
    public static void loadBanner(final Context context, LinearLayout linearContainer, RelativeLayout relativeContainer) {
        if (isPremium(context))
            return;

        i_2 adView = new i_2(context);
        adView.setAdSize(g_2.o);
        adView.setBackgroundColor(context.getResources().getColor(R.color.primary));

        adView.setAdUnitId(context.getString(R.string.Admob_banner_id));

        relativeContainer.addView(adView);
        adView.b(new AdRequest.Builder().build());
    }


    /**
     * A new interstitial replaces the static one each time and starts loading at once, without
     * waiting for initialization to finish.
     */
    public static void loadInterstitial(Context context) {
        MobileAds.b(context, new com.google.android.gms.ads.d0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.d0.b_2 initializationStatus) {

            }
        });
        interstitialAd = new n(context);
        interstitialAd.f(context.getString(R.string.Admob_intertesial_id));
        interstitialAd.c(new AdRequest.Builder().build());
    }


    /**
     * Premium means the VIP flag or an unexpired reward time. Any read failure counts as not
     * premium.
     */
    public static boolean isPremium(Context context) {
        try {
            SharedPreferences p = context.getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
            boolean b = p.getBoolean("isvip", false);
            boolean b1 = p.getLong("dateExpire", 0) > System.currentTimeMillis();
            return b || b1;
        } catch (final Exception ignored) {
        }
        return false;
    }

    /**
     * Each asset view is registered before it is filled, and optional assets are hidden when they
     * are null.
     */
    private void populateNativeAdView(k nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Optional assets are checked for null before they are shown.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            // The icon is GONE rather than INVISIBLE, so its space collapses.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        nativeAd.k();
    }

    /**
     * The callback always runs exactly once: at once for premium users or when no ad is loaded,
     * otherwise when the ad is closed.
     */
    public static void showInterstitial(Context context, AdCallback adCallback) {
        if (isPremium(context)) {
            adCallback.onFinished();
            return;
        }
        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.d(new com.google.android.gms.ads.c_2() {
                @Override
                public void A() {
                    adCallback.onFinished();
                    // Loads the next interstitial straight after one closes, so it is ready for
                    // the next call.
                    interstitialAd.c(new AdRequest.Builder().build());
                }

                @Override
                public void Q() {

                }

                @Override
                public void U() {

                }
            });
            interstitialAd.i();
        } else {
            adCallback.onFinished();
        }
    }

    public void showNativeAd(Activity activity, FrameLayout container) {
        loadNativeAd(activity, container);
    }

    public void loadNativeAd(Activity activity, FrameLayout container) {
        if (isPremium(activity))
            return;

        e_2.a_2 builder = new e_2.a_2(activity, activity.getString(R.string.admobnative));
        builder.e(new k.a_2() {

            @Override
            public void m(k nativeUnifiedAd) {
                // Release the previously shown ad before replacing it.
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = nativeUnifiedAd;

                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                        .getLayoutInflater()
                        .inflate(R.layout.adunity, null);
                populateNativeAdView(nativeAd, adView);
                // Clears the container first so repeated loads never stack ad views.
                container.removeAllViews();
                container.addView(adView);
            }

        });

        x.a_2 videoOptionsBuilder = new x.a_2();
        // Video in native ads is built with b(false).
        videoOptionsBuilder.b(false);
        x videoOptions = videoOptionsBuilder.a();

        com.google.android.gms.ads.formats.d_2.a_2 adOptionsBuilder = new com.google.android.gms.ads.formats.d_2.a_2();
        adOptionsBuilder.h(videoOptions);

        builder.g(adOptionsBuilder.a());

        builder.f(new com.google.android.gms.ads.c_2() {
            @Override
            public void G(int i) {

            }
        });
        e_2 adLoader = builder.a();

        adLoader.a(new AdRequest.Builder().build());

    }

}
