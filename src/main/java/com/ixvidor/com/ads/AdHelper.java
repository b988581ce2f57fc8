/*
 * Shows banner, interstitial and native ads unless the user counts as premium, which isPremium
 * decides from the same preferences file that rewarded ads write to. The interstitial lives in one
 * static field: loadInterstitial must run first to create and load it, and showInterstitial then
 * either shows it or calls the callback at once, so the caller's next step sits in onFinished
 * either way. After an interstitial closes, the callback runs and a fresh ad is requested into the
 * same object. Native ads go through an instance: each newly loaded ad destroys the previous one,
 * is bound into an inflated layout by populateNativeAdView, and replaces the contents of the given
 * container.
 */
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixvidor.com.R;

public class AdHelper {
    /**
     * Shared by loadInterstitial and showInterstitial; it stays null until loadInterstitial runs,
     * and showInterstitial treats that as no ad being ready.
     */
    private static InterstitialAd interstitialAd;
    /**
     * The native ad currently on screen, kept so it can be destroyed when the next one arrives.
     */
    private UnifiedNativeAd nativeAd;


    /**
     * For premium users this returns before any view is created, so relativeContainer is left as
     * it is.
     */
    public static void loadBanner(final Context context, LinearLayout linearContainer, RelativeLayout relativeContainer) {
        if (isPremium(context))
            return;

        AdView adView = new AdView(context);
        // Smart banner size lets the ad span the container width with a height picked for the
        // screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setBackgroundColor(context.getResources().getColor(R.color.primary));

        adView.setAdUnitId(context.getString(R.string.Admob_banner_id));

        relativeContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Each call creates a new interstitial, replacing any earlier one in the static field, and
     * starts loading it; unlike the other entry points it does not check isPremium. The
     * initialization callback is empty, so loading starts right away in the next lines.
     */
    public static void loadInterstitial(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.Admob_intertesial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Premium holds when the stored isvip flag is true or the stored dateExpire time, in epoch
     * milliseconds, is still in the future. For example a dateExpire one hour past now gives true,
     * while a missing key reads as 0, which is in the past. Any exception while reading gives
     * false.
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
     * Registers each asset view with the native ad view and then fills it from the ad; the
     * headline is always set, while every other asset is hidden when the ad lacks it. setNativeAd
     * is called last, after all views are registered and filled.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are checked for null before they are shown.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout; of all the assets, only the icon
            // uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        nativeAd.getVideoController();
    }

    /**
     * Premium users and a missing or not yet loaded ad both go straight to onFinished, so the
     * caller does not wait on an ad that cannot show. Otherwise a new listener replaces any
     * earlier one before show is called.
     */
    public static void showInterstitial(Context context, AdCallback adCallback) {
        if (isPremium(context)) {
            adCallback.onFinished();
            return;
        }
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    adCallback.onFinished();
                    // onFinished runs before the reload, so the caller continues without waiting;
                    // the reload readies the same object for the next showInterstitial call.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }
            });
            interstitialAd.show();
        } else {
            adCallback.onFinished();
        }
    }

    /**
     * The ad appears in container when it finishes loading, not when this method returns.
     */
    public void showNativeAd(Activity activity, FrameLayout container) {
        loadNativeAd(activity, container);
    }

    public void loadNativeAd(Activity activity, FrameLayout container) {
        if (isPremium(activity))
            return;

        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.admobnative));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeUnifiedAd) {
                // Release the previously shown ad before replacing it.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = nativeUnifiedAd;

                // Inflated with a null parent because it is added to container below, after the
                // container's old views are removed, so the container holds only the newest ad.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
                        .getLayoutInflater()
                        .inflate(R.layout.adunity, null);
                populateNativeAdView(nativeAd, adView);
                container.removeAllViews();
                container.addView(adView);
            }

        });

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Videos in native ads start with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        // Load failures are ignored, so container keeps whatever it showed before.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }
        });
        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

}
