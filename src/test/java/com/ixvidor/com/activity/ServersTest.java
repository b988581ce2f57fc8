/*
 * Tests the server list against the stub backend, which lists US with 3 servers, DE with 2 and JP
 * with 0. The VIP tab shows only countries that have servers; the free tab shows all of them. Each
 * pick starts MainActivity with the code as extra "c". A free user picking a VIP row first earns
 * an hour through a rewarded video. Fragments are found by position, so these tests depend on the
 * order in which Servers adds its tabs.
 */
package com.ixvidor.com.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvidor.com.Host;
import com.ixvidor.com.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    /**
     * Set by open() and read by tab() and pick(), so open() must run first.
     */
    private Servers servers;

    @Rule
    public final Host host = new Host();

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
    }

    private void open() {
        servers = Robolectric.buildActivity(Servers.class).setup().get();
        // The 100 ms lets the country list, which the backend posts to the main looper, reach both
        // tabs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The list of a tab: 0 VIP, 1 Free. */
    private RecyclerView tab(int position) {
        // The fragment manager's list follows the order the pages were added. ViewPager keeps the
        // page next to the current one alive, so with two tabs both fragments and their views
        // exist.
        Fragment fragment = servers.getSupportFragmentManager().getFragments().get(position);
        return fragment.getView().findViewById(R.id.region_recycler_view);
    }

    private Intent pick(int tab, int row) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // on-screen rows can be picked.
        tab(tab).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(servers).getNextStartedActivity();
    }

    @Test
    public void tabsListVipCountriesWithServersAndAllFreeOnes() {
        open();
        ViewPager pager = servers.findViewById(R.id.pager);
        assertEquals("VIP", pager.getAdapter().getPageTitle(0));
        assertEquals("Free", pager.getAdapter().getPageTitle(1));
        // VIP holds US and DE (2); JP is left out because it has 0 servers. Free holds all 3.
        assertEquals(2, tab(0).getAdapter().getItemCount());
        assertEquals(3, tab(1).getAdapter().getItemCount());

        // Free row 2 is JP, the third in the backend's order, even though it has no servers.
        Intent picked = pick(1, 2);
        assertEquals("JP", picked.getStringExtra("c"));
        // Launching MainActivity with the picked intent copies the extra into the static
        // selectedCountry.
        Robolectric.buildActivity(MainActivity.class, picked).setup();
        assertEquals("JP", MainActivity.selectedCountry);
    }

    @Test
    public void premiumUserPicksVipServerAtOnce() {
        prefs().edit().putBoolean("isvip", true).apply();
        open();
        // A premium user skips the video: VIP row 1 (DE) is returned at once.
        assertEquals("DE", pick(0, 1).getStringExtra("c"));
    }

    @Test
    public void freeUserWatchesRewardedVideoForVipServer() {
        open();
        Intent picked = pick(0, 0);
        assertEquals("US", picked.getStringExtra("c"));
        // 3 500 000 ms is about 58 minutes, which leaves slack below the one-hour reward for time
        // spent in the test.
        assertTrue(prefs().getLong("dateExpire", 0) > System.currentTimeMillis() + 3500000);

        // Once the reward has run out, a pick watches the next video; one made while that is
        // still showing gets only a toast.
        prefs().edit().putLong("dateExpire", 0).apply();
        assertEquals("DE", pick(0, 1).getStringExtra("c"));
        prefs().edit().putLong("dateExpire", 0).apply();
        tab(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        tab(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("No video is ready yet, try again soon", ShadowToast.getTextOfLatestToast());
    }
}
