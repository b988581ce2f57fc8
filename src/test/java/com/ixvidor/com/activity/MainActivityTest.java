/*
 * Robolectric tests of the main screen against the stubbed VPN SDK and backend. State is set up
 * through the "UserDataApp" preferences (isvip, dateExpire, openPremium) before launch, and
 * through the static selectedCountry. Timers and refreshes are driven by advancing the main
 * looper's clock. The Host rule resets statics between tests, so one test's country or promo flag
 * does not leak into the next.
 */
package com.ixvidor.com.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvidor.com.Host;
import com.ixvidor.com.R;
import com.ixvidor.com.ads.AdHelper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One hour in milliseconds (3 600 000), the length of one reward.
     */
    private static final long HOUR = 3600000;

    @Rule
    public final Host host = new Host();

    /**
     * The preferences file the app reads its premium and reward flags from. Tests write it before
     * launch so onCreate sees the values.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
    }

    /**
     * Holds the last launched activity so a test can drive its later lifecycle steps, such as
     * destroy.
     */
    private ActivityController<MainActivity> controller;

    /**
     * setup() runs create, start, resume and visible. The idle afterwards runs posted work, such
     * as SDK callbacks, before the activity is returned.
     */
    private MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Carries no "c" extra, so selectedCountry keeps its current value, which is null after a Host
     * reset.
     */
    private MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Moves only the looper clock, running any post that falls due within the span.
     */
    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the drawable resource id the image was created from, for comparison with R.drawable
     * ids.
     */
    private static int image(MainActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Each call consumes one started intent, so a second call gives the next intent or null.
     */
    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * After the click and one idle, the connecting animation shows and the speed layout is hidden.
     * The 3 s advance then runs any work posted with up to that delay.
     */
    private MainActivity connect() {
        MainActivity activity = launch();
        activity.findViewById(R.id.image_gif1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_gif12).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_speed).getVisibility());
        idleFor(3000);
        return activity;
    }

    @Test
    public void startShowsMainScreenWithAds() {
        MainActivity activity = launch();
        assertEquals("Tap to connect", text(activity, R.id.tvTapToConnect));
        assertEquals("Watch a video to unlock VIP servers", text(activity, R.id.watchvideo));
        ViewGroup banner = activity.findViewById(R.id.test);
        // The banner and native ad are each the first child added to their containers.
        assertEquals("test-banner", ((TextView) banner.getChildAt(0)).getText().toString());
        View nativeAd = ((ViewGroup) activity.findViewById(R.id.fl_native)).getChildAt(0);
        assertEquals("test-native", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(activity.rewardedAd.isLoaded());
    }

    @Test
    public void connectShowsConnectedStateTimerAndTraffic() {
        prefs().edit().putBoolean("isvip", true).apply();
        MainActivity activity = connect();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_traffic_container).getVisibility());
        assertEquals(R.drawable.ic_connected, image(activity, R.id.image_bg));
        // The session timer starts at zero on connect.
        assertEquals("00:00:00", text(activity, R.id.tvTapToConnect));
        // The session time goes on across the 10 s state refreshes, once a second.
        idleFor(25000);
        String time = text(activity, R.id.tvTapToConnect);
        // The pattern accepts 24 or 25 seconds after the 25 s advance, allowing the ticks to fall
        // one off.
        assertTrue(time, time.matches("00:00:2[45]"));
        // A destroyed screen is no longer written to.
        controller.pause().stop().destroy();
        ((TextView) activity.findViewById(R.id.tvTapToConnect)).setText("");
        // Clearing the text and then advancing 2 s shows no tick writes the time back once the
        // activity is destroyed.
        idleFor(2000);
        assertEquals("", text(activity, R.id.tvTapToConnect));
    }

    @Test
    public void connectToCountryWithoutServersFails() {
        // The stub backend lists JP with 0 servers, so start reports an error, and MainActivity
        // shows it as a toast.
        MainActivity.selectedCountry = "JP";
        MainActivity activity = connect();
        assertEquals("No servers available in JP", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_traffic_container).getVisibility());
    }

    @Test
    public void trafficIsRefreshedEveryTenSeconds() {
        MainActivity activity = connect();
        // The counters are set to 2047 and 1535. uploaded() subtracts the value read at connect,
        // which is Robolectric's default of -1, so 2047 - (-1) = 2048 bytes.
        ShadowTrafficStats.setTotalTxBytes(2048 - 1);
        ShadowTrafficStats.setTotalRxBytes(1536 - 1);
        idleFor(10000);
        // 2048 / 1024 gives 2.0 KiB, and 1536 / 1024 gives 1.5 KiB.
        assertEquals("Up: 2.0 KiB", text(activity, R.id.serverUp));
        assertEquals("Down: 1.5 KiB", text(activity, R.id.serverDown));
    }

    @Test
    public void stopButtonDisconnects() {
        MainActivity activity = connect();
        activity.findViewById(R.id.tapToStop).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Stopping needs confirmation: the dialog's positive button is what disconnects.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Tap to connect", text(activity, R.id.tvTapToConnect));
        assertEquals(R.drawable.ic_disconnected, image(activity, R.id.image_bg));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_traffic_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_speed).getVisibility());
    }

    @Test
    public void rewardedVideoGivesAnHourWithPromoDialogAndCountdown() throws Exception {
        MainActivity activity = launch();
        // Watching the rewarded ad stores an expiry one hour ahead, finishes the activity and
        // starts it again.
        activity.findViewById(R.id.watchvideo).performClick();
        shadowOf(getMainLooper()).idle();
        long expiry = prefs().getLong("dateExpire", 0);
        // The 5 s tolerance covers the time between the reward and this check.
        assertTrue(Math.abs(expiry - System.currentTimeMillis() - HOUR) < 5000);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The relaunch shows the promo dialog. Its pending flag is the static that Host clears
        // after each test.
        MainActivity restarted = launch(restart);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("+1 hour of VIP servers", text(restarted, R.id.watchvideo));
        String before = text(restarted, R.id.tv_timer);
        // Just under an hour remains, so the countdown shows 00:59 and some seconds.
        assertTrue(before, before.startsWith("VIP access: 00:59:"));
        // The countdown reads the wall clock, which Robolectric's looper clock does not move.
        Thread.sleep(1100);
        idleFor(1000);
        assertFalse(before.equals(text(restarted, R.id.tv_timer)));
    }

    @Test
    public void rewardExtendsFromTheLaterOfExpiryAndNow() {
        MainActivity activity = launch();
        long now = System.currentTimeMillis();
        // Worked case: expiry at now + 30 min is still in the future, so the reward extends it to
        // now + 90 min, which is 3 × HOUR / 2.
        prefs().edit().putLong("dateExpire", now + HOUR / 2).apply();
        activity.onRewarded(null);
        assertTrue(Math.abs(prefs().getLong("dateExpire", 0) - now - 3 * HOUR / 2) < 5000);
        // Worked case: expiry at now − 1 h has passed, so the reward counts from now and gives now
        // + 1 h, not the old expiry + 1 h.
        prefs().edit().putLong("dateExpire", now - HOUR).apply();
        activity.onRewarded(null);
        assertTrue(Math.abs(prefs().getLong("dateExpire", 0) - now - HOUR) < 5000);
    }

    @Test
    public void premiumOpensSubscriptionScreen() {
        MainActivity activity = launch();
        activity.findViewById(R.id.nav_premium).performClick();
        assertEquals(SubsActivity.class.getName(), started(activity));
        // Checks that the started screen inflates without error.
        Robolectric.buildActivity(SubsActivity.class).setup();
    }

    @Test
    public void expiredRewardOpensSubscriptionScreenOnce() {
        // A pending openPremium flag with an expired reward sends the first launch to the
        // subscription screen.
        prefs().edit().putBoolean("openPremium", true)
                .putLong("dateExpire", System.currentTimeMillis() - 1000).apply();
        MainActivity activity = launch();
        assertEquals(SubsActivity.class.getName(), started(activity));
        // The second launch, with no new setup, starts nothing.
        MainActivity again = launch();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void menuShowsSelectedFlagAndOpensServersAndSettings() {
        // MainActivity stores the extra before calling super.onCreate, so the country is already
        // set when the options menu is built.
        MainActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("c", "DE"));
        assertEquals("DE", MainActivity.selectedCountry);
        // optionsMenu is a static on UIActivity holding the menu of the last created screen.
        assertEquals(R.drawable.de, shadowOf(UIActivity.optionsMenu.findItem(R.id.action_glob).getIcon())
                .getCreatedFromResId());
        shadowOf(activity).clickMenuItem(R.id.action_glob);
        assertEquals(Servers.class.getName(), started(activity));
        activity.findViewById(R.id.settingss).performClick();
        assertEquals(Settings.class.getName(), started(activity));
        Robolectric.buildActivity(Settings.class).setup();
    }

    @Test
    public void premiumUserGetsNoAds() {
        prefs().edit().putBoolean("isvip", true).apply();
        MainActivity activity = launch();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.test)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_native)).getChildCount());
        // A one-element array lets the lambda record the call.
        boolean[] finished = {false};
        // For a premium user the completion runs before showInterstitial returns, with no ad
        // shown.
        AdHelper.showInterstitial(activity, () -> finished[0] = true);
        assertTrue(finished[0]);
    }

    @Test
    public void premiumIsVipFlagOrUnexpiredReward() {
        // Worked cases: no keys gives false; expiry 1 s in the past gives false; expiry 60 s ahead
        // gives true; isvip alone, with no expiry, gives true.
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AdHelper.isPremium(context));
        prefs().edit().putLong("dateExpire", System.currentTimeMillis() - 1000).apply();
        assertFalse(AdHelper.isPremium(context));
        prefs().edit().putLong("dateExpire", System.currentTimeMillis() + 60000).apply();
        assertTrue(AdHelper.isPremium(context));
        prefs().edit().remove("dateExpire").putBoolean("isvip", true).apply();
        assertTrue(AdHelper.isPremium(context));
    }
}
