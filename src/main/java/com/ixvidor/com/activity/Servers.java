/*
 * Shows the server list as a swipeable pager with two tabs.
 */
package com.ixvidor.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixvidor.com.R;
import com.ixvidor.com.adapter.TabPagerAdapter;
import com.ixvidor.com.fragment.RewardedServerFragment;
import com.ixvidor.com.fragment.ServerListFragment;

/**
 * The server list: a VIP tab and a free tab.
 */
public class Servers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        // Pages take positions in the order they are added, so position 0 is the rewarded (VIP)
        // list and position 1 the free list; ServersTest reads the fragments by these indexes.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new RewardedServerFragment(), getString(R.string.vip));
        adapter.addFragment(new ServerListFragment(), getString(R.string.free));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
    }
}
