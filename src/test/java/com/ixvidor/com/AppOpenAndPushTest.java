/*
 * Robolectric tests of two app-wide paths. The first is the app-open ad, which must wait for a
 * return to the foreground rather than show on first launch. The second is a push notification
 * opened through OneSignal: it starts MainActivity from the application, and MainActivity then
 * opens any "openURL" extra as a view intent. The Host rule sets up the process lifecycle provider
 * before each test and resets shared statics after it.
 */
package com.ixvidor.com;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvidor.com.activity.MainActivity;
import com.onesignal.OSNotificationAction;
import com.onesignal.OneSignal;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAndPushTest {

    @Rule
    public final Host host = new Host();

    /**
     * Matches the whole message exactly under the AppOpenManager tag. ShadowLog keeps every entry
     * for the test, so once a message is logged this stays true.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void appOpenAdShowsWhenAppComesBackToForeground() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // The first launch alone must not count as a return to the app.
        assertFalse(logged("Will show ad."));
        // The activity is stopped and a second of looper time passes, so the app is in the
        // background before it comes back.
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(logged("Will show ad."));
    }

    /**
     * Fails early if the notification targets another screen, rather than launching MainActivity
     * for the wrong intent.
     */
    private static MainActivity open(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void openedNotificationOpensItsUrl() throws Exception {
        // The openURL key sits inside additionalData, and the test expects it to come out as an
        // extra of the started intent.
        OneSignal.open(OneSignal.receive(
                "{\"notificationId\":\"n1\",\"additionalData\":{\"openURL\":\"https://example.com/news\"}}"),
                OSNotificationAction.ActionType.Opened, null);
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").stream()
                .anyMatch(log -> log.msg.equals("NotificationID received: n1")));
        // The intent is started from the application rather than from an activity, so it is read
        // from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/news", intent.getStringExtra("openURL"));
        // Launching MainActivity with that intent runs onCreate, which parses the extra into a URI
        // and starts ACTION_VIEW.
        Intent view = shadowOf(open(intent)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
    }

    @Test
    public void notificationWithoutDataOpensOnlyTheMainScreen() throws Exception {
        // A button action with id "id1" and no data still opens the main screen.
        OneSignal.open(OneSignal.receive("{\"notificationId\":\"n2\"}"),
                OSNotificationAction.ActionType.ActionTaken, "id1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(intent.getStringExtra("openURL"));
        // With no openURL extra, onCreate starts nothing, so the next started activity is null.
        assertNull(shadowOf(open(intent)).getNextStartedActivity());
    }
}
