/*
 * Shows an app-open ad each time the process comes to the foreground, using the activity most
 * recently started or resumed as the host. The constructor registers the instance for activity
 * callbacks, which keep currentActivity up to date, and for process lifecycle events, whose
 * ON_START runs showAdIfAvailable. When no ad is loaded, that path only requests one through
 * loadAd, whose callback stores the result in appOpenAd. After a shown ad is dismissed the
 * reference is cleared and a new load starts, so each loaded ad is shown at most once.
 */
package com.ixvidor.com;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Tracks the current activity through activity callbacks and shows an app-open ad on ON_START;
 * the constructor registers it with the application and the process lifecycle.
 */
public class AppOpenManager implements  Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Null until a load succeeds, and null again after the shown ad is dismissed; isAdAvailable
     * reads only this field.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Static, so it is shared by every instance; it becomes true only once the ad is actually on
     * screen and false again on dismissal.
     */
    private static boolean isShowingAd = false;


    private MainApplication application;
    /**
     * Set by onActivityStarted and onActivityResumed and cleared by onActivityDestroyed; loadAd
     * reads the ad unit string through it and show uses it as the host activity.
     */
    private Activity currentActivity;

    public AppOpenManager(MainApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void loadAd() {
        // Skipping the request while an ad is held keeps a loaded but unshown ad from being
        // replaced.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {

            }

        };
        AdRequest request = createAdRequest();
        // The ad unit ID comes from the app's string resources, read through currentActivity, so
        // this call needs an activity to have been started first; ads are requested in portrait
        // orientation.
        AppOpenAd.load(application, currentActivity.getString(R.string.admobopenad), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,  loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // Both conditions must hold, so a second foreground event while an ad is on screen does
        // not show another one.
        if (!isShowingAd &&
                isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // Starts the next load right after dismissal so an ad can be ready for
                            // the following foreground event.
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            isShowingAd = true;
                        }
                    };

            appOpenAd.show(currentActivity, fullScreenContentCallback);


        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // The first foreground event usually lands here because nothing has been loaded yet,
            // so it only starts a load and an ad appears on a later ON_START.
            loadAd();
        }
    }






    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, not only the one currently held.
        currentActivity = null;
    }


    /**
     * Runs when the process as a whole moves to started, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
