/*
 * Base activity for the VPN main screen. It binds views with ButterKnife, polls the VPN SDK for
 * its state every ten seconds while the activity is resumed and checkVpnAllowed reports true, and
 * switches between connecting and connected visuals to match. Subclasses supply the connection
 * actions through the abstract hooks. A rewarded video moves a stored "dateExpire" timestamp one
 * hour forward. One ticker counts down to that timestamp and another shows the time spent
 * connected. onCreate must run before anything else because it binds the views and creates
 * rewardedAd, analytics and trafficContainer.
 */
package com.ixvidor.com.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.a.f.a.PartnerApiException;

import com.anchorfree.partner.api.e.Callback;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvidor.com.MainApplication;
import com.ixvidor.com.R;
import com.ixvidor.com.ads.AdCallback;
import com.ixvidor.com.ads.AdHelper;
import com.ixvidor.com.ads.ByteFormatter;
import com.ixvidor.com.ads.RewardDialogFragment;
import com.ixvidor.com.ads.VpnStateListener;

import java.util.Date;
import java.util.Locale;

public abstract class UIActivity extends AppCompatActivity implements VpnStateListener, RewardedVideoAdListener {


    @BindView(R.id.speed_up1)
    RelativeLayout speed_up1;

    @BindView(R.id.tvTapToConnect)
    TextView tvTapToConnect;
    @BindView(R.id.image_gif1) LinearLayout image_gif1;

    /**
     * Not bound by annotation. It is assigned in onCreate through findViewById, so refreshVpnState
     * depends on onCreate having already run.
     */
    LinearLayout trafficContainer;
    @BindView(R.id.serverUp) TextView serverUp;
    @BindView(R.id.serverDown) TextView serverDown;
    /**
     * Incremented by the worker thread started in showConnectProgress, once per 300 ms pass while
     * connecting.
     */
    int connectingTicks = 0;
    /**
     * These no-argument Handlers are built while the activity instance is constructed, so they
     * attach to that thread's looper, which for an activity is the main thread.
     */
    Handler tickHandler = new Handler();
    private Handler timerHandler = new Handler();
    private Handler expiryHandler = new Handler();

    /**
     * A baseline taken from SystemClock.uptimeMillis, which does not advance during deep sleep, so
     * elapsed time is measured against that clock.
     */
    private long sessionStartTime = 0;
    private boolean timerRunning = false;
    /**
     * currentSessionMillis is the elapsed time of the current connection, accumulatedMillis is the
     * sum over earlier connections, and totalSessionMillis is the two added together, which is the
     * value displayed.
     */
    long currentSessionMillis = 0;
    long accumulatedMillis = 0;
    long totalSessionMillis = 0;

    /**
     * Static, so the most recently created menu is shared by every instance. It is set in
     * onCreateOptionsMenu.
     */
    public static Menu optionsMenu;
    LinearLayout mainRootLayoutAlt;
    RelativeLayout mainRootLayout;

    SharedPreferences userPrefs;
    Animation rotateAnimation;
    @BindView(R.id.image_gif12) LinearLayout image_gif12;
    @BindView(R.id.tapToStop) Button tapToStop;

    @BindView(R.id.textviews) LinearLayout textviews;
    @BindView(R.id.layout_speed) LinearLayout layout_speed;

    @BindView(R.id.tapToStop2) Button tapToStop2;
    /**
     * Written from the SDK callback in refreshVpnState and read in the loop condition of the
     * worker thread in showConnectProgress. Being volatile, the worker sees each new state and can
     * leave its loop.
     */
    volatile VPNState vpnState;

    @BindView(R.id.tv_timer)
    TextView timerTextView;
    private FirebaseAnalytics analytics;

    abstract protected void updateUi();

    @BindView(R.id.image_gif) ImageView imgGif;

    /**
     * Bound explicitly to the main looper. statsUpdater is posted only here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    TextView watchVideoText;
    RewardedVideoAd rewardedAd;






    /**
     * The ad unit id comes from a string resource. This is called once in onCreate and again each
     * time an ad closes, so that isLoaded can become true again for the next tap.
     */
    private void loadRewardedAd() {
        String admob_app_id = getString(R.string.admmobrewardvideo);
        rewardedAd.loadAd(admob_app_id,
                new AdRequest.Builder().build());
    }



    /**
     * The positive button logs analytics, then calls the subclass hook onDisconnected, then resets
     * the layouts and images to the disconnected look. The negative button does nothing.
     */
    protected void showDisconnectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to disconnet?");
        builder.setPositiveButton("Disconnect", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    Bundle params = new Bundle();
                    // Concatenating with "" turns a null selectedCountry into the text "null"
                    // instead of throwing.
                    params.putString("disconnectVPN", "" + MainActivity.selectedCountry);
                    analytics.logEvent("select_content", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onDisconnected();
                mainRootLayout.setVisibility(View.VISIBLE);
                mainRootLayoutAlt.setVisibility(View.GONE);
                image_gif1.setVisibility(View.VISIBLE);
                image_gif12.setVisibility(View.GONE);
                textviews.setVisibility(View.GONE);
                layout_speed.setVisibility(View.VISIBLE);
                // rotateAnimation is assigned only in showConnectProgress. If that method never
                // ran, the cancel call throws and the empty catch absorbs it; every earlier step
                // in this block has already taken effect by then.
                try {
                    ImageView imgGif = findViewById(R.id.image_gif);
                    imgGif.setVisibility(View.GONE);
                    ImageView imgBg = findViewById(R.id.image_bg);
                    imgBg.setImageResource(R.drawable.ic_disconnected);
                    // Stops the session clock so the text is not overwritten back to a time on the
                    // next tick.
                    timerHandler.removeCallbacks(timerTicker);
                    timerRunning = false;

                    tvTapToConnect.setText(R.string.tap_to_connect);

                    rotateAnimation.cancel();

                } catch (Exception ex) {

                }


            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    /**
     * Posts with zero delay, so the first text appears on the next pass of the main loop. onCreate
     * calls this only when dateExpire is still in the future.
     */
    protected void startExpiryCountdown() {
        expiryHandler.postDelayed(expiryTicker, 0);
    }

    /**
     * Reads dateExpire again on each tick, so a later extension is picked up. Example: ddd =
     * 3,725,000 ms gives 3725 s, 62 min and 1 h, so the display is "01:02:05". Hours are not
     * wrapped, so a span of 100 hours or more shows three or more hour digits.
     */
    private Runnable expiryTicker = new Runnable() {
        public void run() {
            SharedPreferences prefs = getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
            long fu_d = prefs.getLong("dateExpire", 0);
            long ddd = fu_d - System.currentTimeMillis();
            if (ddd >= 0) {
                int seconds = (int) (ddd / 1000);
                int minutes = seconds / 60;
                int hours = minutes / 60;
                seconds = seconds % 60;
                minutes = minutes % 60;
                final String timeString = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
                timerTextView.setText(getResources().getString(R.string.access_to_vip_servers, timeString));
                timerTextView.setVisibility(View.VISIBLE);
                // Reschedules itself each second while time remains; the countdown stops through
                // the expired branch below or when the activity is destroyed.
                expiryHandler.postDelayed(this, 1000);
            } else {
                watchVideoText.setText(R.string.unlock_vip_servers);
                watchVideoText.setGravity(Gravity.CENTER_VERTICAL);
                timerTextView.setVisibility(View.INVISIBLE);
                 expiryHandler.removeCallbacks(this::run);
            }
        }
    };


    /**
     * Any exception, such as a missing fl_native container, is printed and then ignored.
     */
    void loadNativeAd() {
        try {
            FrameLayout frameLayout = findViewById(R.id.fl_native);
            AdHelper adHelper = new AdHelper();
            adHelper.loadNativeAd(UIActivity.this, frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Of the states checked, only the two connecting states change anything: they show the
     * progress image.
     */
    protected void updateConnectionState() {

        if (vpnState == VPNState.IDLE) {
        } else if (vpnState == VPNState.CONNECTING_VPN || vpnState == VPNState.CONNECTING_CREDENTIALS) {
            imgGif.setVisibility(View.VISIBLE);

        } else if (vpnState == VPNState.CONNECTED) {
        }
    }

    /**
     * Shows the main layout, swaps in the connecting drawables and starts a rotation. It then
     * starts a worker thread that lives as long as the connecting state does.
     */
    protected void showConnectProgress() {
        try {
            Log.e("showConnectProgress","__________");
            mainRootLayout.setVisibility(View.VISIBLE);
            ImageView imgGif = findViewById(R.id.image_gif);
            imgGif.setVisibility(View.VISIBLE);
            ImageView imgBg = findViewById(R.id.image_bg);
            Log.e("fixxx", "++++  UIActivity 645");
            if (AdHelper.isPremium(UIActivity.this))
            {
                imgGif.setImageResource(R.drawable.ic_connecting_progress);
                imgBg.setImageResource(R.drawable.ic_connecting_bg);

            } else {
                imgGif.setImageResource(R.drawable.ic_connecting_progress);
                imgBg.setImageResource(R.drawable.ic_connecting_bg);
            }

            // Stored in the field so that the CONNECTED branch and the disconnect dialog can
            // cancel the rotation later.
            rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
            imgGif.startAnimation(rotateAnimation);

            tvTapToConnect.setText(R.string.connecting_);
        } catch (Exception ex) {

        }
        // refreshVpnState calls this on every CONNECTING refresh, and each call starts another
        // thread. Each thread ends on its own once vpnState leaves CONNECTING_VPN and
        // CONNECTING_CREDENTIALS.
        Thread tickerThread = new Thread(new Runnable() {
            public void run() {
                // For CONNECTING_PERMISSIONS this condition is false right away, so the thread
                // exits without looping.
                while (vpnState == VPNState.CONNECTING_VPN || vpnState == VPNState.CONNECTING_CREDENTIALS) {
                    connectingTicks++;
                    tickHandler.post(new Runnable() {
                        public void run() {

                        }
                    });

                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tickerThread.start();
    }

     /**
      * onCreate shows this when promoDialogPending is set. The fragment's reward action is
      * forwarded to watchVideoText's click listener, which shows the rewarded ad if one is loaded.
      */
     void showPromoDialog() {
        RewardDialogFragment fragment=new RewardDialogFragment();
        fragment.setRewardClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchVideoText.performClick();
            }
        });
        fragment.show(getSupportFragmentManager(), "dialog");
    }


    protected  void showToast(String text){
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
    }




    /**
     * Each run refreshes the state, lets the subclass redraw through updateUi, and then reposts
     * itself ten seconds later. A single chain keeps going until stopStatsUpdates removes it.
     */
    final Runnable statsUpdater=new Runnable() {
        @Override
        public void run() {
            refreshVpnState();
            updateUi();
            mainHandler.postDelayed(statsUpdater, 10000);
        }
    };



    /**
     * Removes any pending run first, so repeated onResume calls never stack two chains on
     * mainHandler.
     */
    protected void startStatsUpdates() {
        stopStatsUpdates();
        mainHandler.post(statsUpdater);
    }

    /**
     * After cancelling the chain it still queries the state once more, so vpnState stays current
     * while polling is paused.
     */
    protected void stopStatsUpdates(){
        mainHandler.removeCallbacks(statsUpdater);
        refreshVpnState();

    }

    protected void startSessionTimer() {
        // Runs on every CONNECTED refresh, but only one ticker runs per connection.
        if (timerRunning) return;
        // timerRunning is cleared only by the disconnect dialog, so a connection that drops some
        // other way keeps the same ticker running.
        timerRunning = true;
        // Example: if the first connection showed 90,000 ms, then on reconnect accumulatedMillis
        // becomes 90,000 and the display resumes from 00:01:30 instead of from zero.
        sessionStartTime = SystemClock.uptimeMillis();
        timerHandler.postDelayed(timerTicker, 0);
        // Adds the previous connection's elapsed time before the ticker overwrites
        // currentSessionMillis, so each connection keeps growing the total rather than restarting
        // at zero.
        accumulatedMillis += currentSessionMillis;
    }

    /**
     * Example: totalSessionMillis = 125,400 gives 125 s and 2 min, so the display is "00:02:05".
     * The remaining 400 ms go into mMs.
     */
    private Runnable timerTicker = new Runnable() {
        public void run() {
            currentSessionMillis = SystemClock.uptimeMillis() - sessionStartTime;
            totalSessionMillis = accumulatedMillis + currentSessionMillis;
            int mSeconds = (int) (totalSessionMillis / 1000);
            int mMinutes = mSeconds / 60;
            int mHours = mMinutes / 60;
            mSeconds = mSeconds % 60;
            mMinutes = mMinutes % 60;
            int mMs = (int) (totalSessionMillis % 1000);
            final String timeString =
                    String.format("%02d", mHours) + ":" + String.format("%02d", mMinutes) + ":" + String.format("%02d", mSeconds);

            // Only premium users see the elapsed time. Everyone else keeps seeing the
            // tap-to-connect text, although the ticker keeps running.
            if (AdHelper.isPremium(UIActivity.this))
                tvTapToConnect.setText(timeString);
            else
                tvTapToConnect.setText(R.string.tap_to_connect);

            // Reposts itself once a second, as expiryTicker does.
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Extends access from whichever is later, the stored expiry or now, by 3,600,000 ms (one
     * hour). Example: with 20 minutes left, the expiry becomes now plus 80 minutes; with the
     * expiry already past, it becomes now plus 60 minutes.
     */
    @Override
    public void onRewarded(RewardItem item) {
        SharedPreferences prefs = getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
        long fu_d = prefs.getLong("dateExpire", 0);
        long cu_d = System.currentTimeMillis();
        fu_d = Math.max(fu_d, cu_d) + 3600000;
        prefs.edit().putLong("dateExpire", fu_d).apply();
        // This flag makes a later onCreate open the subscription screen once the granted hour has
        // run out.
        prefs.edit().putBoolean("openPremium", true).apply();
        // The flag is static, so it survives this activity. It is read by the new MainActivity's
        // onCreate, which then starts the countdown and shows the promo dialog.
        MainApplication.promoDialogPending = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i1) {

    }

    /**
     * A rewarded video that has been shown cannot be shown again, so a fresh one is requested as
     * soon as it closes.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }






    /**
     * Converts both byte counters with ByteFormatter and fills them into the up and down format
     * string resources.
     */
    protected void updateTrafficStats(long upBytes, long downBytes){
        String upload= ByteFormatter.humanReadableByteCount(upBytes,false);
        String download=ByteFormatter.humanReadableByteCount(downBytes,false);
        serverUp.setText(getResources().getString(R.string.traffic_stats_up,upload));
        serverDown.setText(getResources().getString(R.string.traffic_stats_down, download));

    }


    /**
     * Empty hook that subclasses may override. refreshVpnState calls it after applying the IDLE
     * and CONNECTED states.
     */
    protected  void onVpnStateUpdated(){

    }
    /**
     * Asks the SDK for the state asynchronously. A failure is ignored, which leaves the screen as
     * it was.
     */
    protected  void refreshVpnState() {




        UnifiedSDK.getVpnState(new com.anchorfree.vpnsdk.callbacks.Callback<VPNState>() {
            @Override
            public void failure(VpnException exception) {

            }

            @Override
            public void success(VPNState state) {
                // The traffic row is hidden on every answer and shown again only in the CONNECTED
                // branch.
                trafficContainer.setVisibility(View.GONE);
                // Stored before the switch so that updateConnectionState and the worker loop read
                // the new value.
                vpnState = state;
                // States that are not listed here leave the screen unchanged, apart from the
                // hidden traffic row.
                switch (state) {
                    case IDLE:
                        updateConnectionState();
                        onVpnStateUpdated();
                        break;

                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_VPN:
                    case CONNECTING_CREDENTIALS:
                        updateConnectionState();
                        showConnectProgress();
                        break;

                    case CONNECTED:





                        trafficContainer.setVisibility(View.VISIBLE);
                        updateConnectionState();
                        // Called on every refresh while connected. Its timerRunning guard keeps it
                        // to a single ticker.
                        startSessionTimer();
                        Log.e("fixxxx", "UIActivity  590");
                        try {

                            ImageView imgGif = findViewById(R.id.image_gif);
                            imgGif.setVisibility(View.GONE);
                            ImageView imgBg = findViewById(R.id.image_bg);
                            imgBg.setImageResource(R.drawable.ic_connected);
                            rotateAnimation.cancel();

                        } catch (Exception ex) {

                        }

                        try {
                            Bundle params1 = new Bundle();
                            params1.putString("connected", "" + MainActivity.selectedCountry);
                            analytics.logEvent("select_content", params1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        onVpnStateUpdated();
                        break;
                }
            }
        });
        fetchCurrentIp(new Callback<String>() {
            @Override
            public void failure(PartnerApiException cause) {
            }

            @Override
            public void success(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * When checkVpnAllowed reports true, this offers to disconnect. Otherwise it shows the
     * connecting layout and, three seconds later, refreshes the state and asks the subclass to
     * retry through onRetryConnect.
     */
    @OnClick
    public void onConnectBtnClick(View view) {
        checkVpnAllowed(new Callback<Boolean>() {
            @Override
            public void failure(PartnerApiException cause) {

            }

            @Override public void success(Boolean allowed) {
                if (allowed) {
                    showDisconnectDialog();
                } else {
                    image_gif12.setVisibility(View.VISIBLE);
                    textviews.setVisibility(View.VISIBLE);
                    layout_speed.setVisibility(View.GONE);

                    // The three-second delay keeps the connecting layout on screen before the
                    // state query and the retry run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshVpnState(); onRetryConnect();
                        }
                    }, 3000);
                }
            }
        });
    }
    /**
     * Same flow as onConnectBtnClick, with the refresh and retry written as two separate
     * statements.
     */
    @OnClick
    public void onConnectBtnClick1(View view) {
        checkVpnAllowed(new Callback<Boolean>() {
            @Override
            public void failure(PartnerApiException cause) {

            }

            @Override
            public void success(Boolean allowed) {
                if (allowed) {
                    showDisconnectDialog();
                } else {
                    image_gif12.setVisibility(View.VISIBLE);
                    textviews.setVisibility(View.VISIBLE);
                    layout_speed.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshVpnState();
                            onRetryConnect();
                        }
                    }, 3000);
                }
            }
        });
    }

    /**
     * Like onConnectBtnClick, but it also starts an interstitial first. The completion callback is
     * empty, so the disconnect dialog is shown straight away without waiting for the ad.
     */
    @OnClick
    public void onConnectBtnClick11(View view) {
        checkVpnAllowed(new Callback<Boolean>() {
            @Override
            public void failure(PartnerApiException cause) {

            }

            @Override
            public void success(Boolean allowed) {
                if (allowed) {
                    AdHelper.showInterstitial(UIActivity.this, new AdCallback() {
                        @Override
                        public void onFinished() {

                        }
                    });
                    showDisconnectDialog();
                } else {
                    image_gif12.setVisibility(View.VISIBLE);
                    textviews.setVisibility(View.VISIBLE);
                    layout_speed.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshVpnState();
                            onRetryConnect();
                        }
                    }, 3000);
                }
            }
        });
    }
    /**
     * Same flow as onConnectBtnClick11: an interstitial, then the disconnect dialog, or otherwise
     * the delayed retry.
     */
    @OnClick
    public void onConnectBtnClick2(View view) {
        checkVpnAllowed(new Callback<Boolean>() {
            @Override
            public void failure(PartnerApiException cause) {

            }

            @Override
            public void success(Boolean allowed) {
                if (allowed) {
                    AdHelper.showInterstitial(UIActivity.this, new AdCallback() {
                        @Override
                        public void onFinished() {

                        }
                    });
                    showDisconnectDialog();
                } else {
                    image_gif12.setVisibility(View.VISIBLE);
                    textviews.setVisibility(View.VISIBLE);
                    layout_speed.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshVpnState();
                            onRetryConnect();
                        }
                    }, 3000);
                }
            }
        });
    }


    /**
     * Called three seconds after a click for which checkVpnAllowed returned false.
     */
    abstract protected void onRetryConnect();

    /**
     * Called from the disconnect dialog before the layout is reset.
     */
    abstract protected void onDisconnected();

    /**
     * refreshVpnState calls this on every poll.
     */
    abstract protected  void fetchCurrentIp(Callback<String> callback);

    /**
     * Its answer decides whether a click offers to disconnect or retries, and whether onResume
     * starts polling.
     */
    abstract protected void checkVpnAllowed(Callback<Boolean> callback);

    /**
     * Order matters here: the content view comes before bind, bind comes before any bound field is
     * touched, and rewardedAd is created before its listener is set and an ad is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        ButterKnife.bind(this);
        AdHelper.loadInterstitial(this);
        analytics = FirebaseAnalytics.getInstance(this);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        trafficContainer=findViewById(R.id.ll_traffic_container);

        AdHelper.loadBanner(this,findViewById(R.id.adView),findViewById(R.id.test));



        userPrefs = getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
        boolean isvip = userPrefs.getBoolean("isvip",false);
        Date dateend = new Date(userPrefs.getLong("dateend",0));
        boolean userlifetimestatus = userPrefs.getBoolean("datelifetime",false);
        boolean issub = userPrefs.getBoolean("issub",false);

        Date date = new Date();
        mainRootLayout = findViewById(R.id.main_root_layout);

        mainRootLayoutAlt = findViewById(R.id.main_root_layout1);


        watchVideoText = findViewById(R.id.watchvideo);

        // Shows the rewarded ad and logs it when one is ready. Otherwise it only shows a toast,
        // and the ad keeps loading from the earlier loadRewardedAd call.
        watchVideoText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                    try {
                        Bundle params1 = new Bundle();
                        params1.putString("RewardedVideo", "show");
                        analytics.logEvent("select_content", params1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(UIActivity.this, "Loading Videos if Available", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.nav_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UIActivity.this,SubsActivity.class));
            }
        });


        findViewById(R.id.tv_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UIActivity.this,SubsActivity.class));
            }
        });


        speed_up1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bundle params1 = new Bundle();
                    params1.putString("openServersActivity", "openServers");
                    analytics.logEvent("select_content", params1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(UIActivity.this,Servers.class));
            }
        });


        findViewById(R.id.settingss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UIActivity.this,Settings.class));
            }
        });

        // If a reward set openPremium and the granted time has since run out, the flag is cleared
        // and the subscription screen opens exactly once.
        try {
            boolean openPremium = false;

            SharedPreferences prefs = getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
            openPremium = prefs.getBoolean("openPremium", false);
            long fu_d = prefs.getLong("dateExpire", 0);

            long cu_d = System.currentTimeMillis();
            if (openPremium && fu_d < cu_d) {
                prefs.edit().putBoolean("openPremium", false).apply();
                this.startActivity(new Intent(UIActivity.this, SubsActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picks the label for the video button. A future expiry also starts the once-a-second
        // countdown.
        try {
            SharedPreferences prefs = getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
            long fu_d = prefs.getLong("dateExpire", 0);
            if (fu_d > System.currentTimeMillis()) {
                watchVideoText.setText(R.string._1_hour);
                watchVideoText.setGravity(Gravity.CENTER);
                startExpiryCountdown();

            } else {
                watchVideoText.setText(R.string.unlock_vip_servers);
                watchVideoText.setGravity(Gravity.CENTER_VERTICAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The flag is cleared before the dialog is shown, so a later onCreate does not show it
        // again.
        if(MainApplication.promoDialogPending){
            MainApplication.promoDialogPending=false;
            showPromoDialog();
        }
    }

    /**
     * The action icon is looked up as a drawable named after the lowercased selectedCountry; for
     * example, "US" looks up "us". getIdentifier returns 0 when no drawable has that name.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        optionsMenu = menu;
        if(MainActivity.selectedCountry!=null && !MainActivity.selectedCountry.equalsIgnoreCase("")) {
            optionsMenu.findItem(R.id.action_glob).setIcon(this.getResources().getIdentifier(
                    MainActivity.selectedCountry.toLowerCase(Locale.ROOT), "drawable", this.getPackageName()));
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.action_glob) {
           startActivity(new Intent(UIActivity.this,Servers.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Stops polling while the activity is not in the foreground. onResume restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopStatsUpdates();
    }

    /**
     * Removes both self-reposting tickers so they do not keep touching views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacks(timerTicker);
        expiryHandler.removeCallbacks(expiryTicker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling starts only when checkVpnAllowed reports true. A failure leaves polling off
        // until the next resume.
        checkVpnAllowed(new Callback<Boolean>() {
            @Override
            public void failure(PartnerApiException cause) {

            }

            @Override
            public void success(Boolean allowed) {
                if (allowed) {
                    startStatsUpdates();
                }
            }
        });
    }


}
