/*
 * onCreateView builds the list, adapter and rewarded video object and starts the first ad load;
 * onViewCreated then fetches the country list from the VPN backend behind a static progress dialog
 * and fills the adapter. Choosing a region stores it in selectedServer and shows the rewarded
 * video if one has loaded. When the reward is granted, onRewarded pushes the stored premium expiry
 * forward by one hour and starts MainActivity with the chosen server as the "c" extra.
 * AdHelper.isPremium reads the same preferences file, so a reward also stops ads until that hour
 * runs out.
 */
package com.ixvidor.com.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ixvidor.com.R;
import com.ixvidor.com.activity.MainActivity;
import com.ixvidor.com.adapter.RegionListAdapter;
import com.ixvidor.com.ads.VpnStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists only servers that report a positive getServers() count and asks for a rewarded ad before a chosen
 * server is used.
 */
public class RewardedServerFragment extends Fragment implements RegionListAdapter.OnRegionSelectedListener,
        VpnStateListener, RewardedVideoAdListener {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the VIP flag again, over the value set in onCreateView.
        prefs = getActivity().getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
        isVip = prefs.getBoolean("isvip",false);

        loadServers();


    }

    /**
     * Both backend callbacks dismiss the dialog, so it stays up until one of them runs. servers is
     * not cleared first, so each successful call appends its entries after any already listed.
     */
    private void loadServers() {
        RewardedServerFragment.showProgress(getActivity(), "Loading...", "Please Wait", false);

        UnifiedSDK.getInstance().getBackend().countries(new Callback<AvailableCountries>() {
            @Override
            public void failure(VpnException error) {
                RewardedServerFragment.dismissProgress();
            }

            @Override
            public void success(AvailableCountries data) {
                RewardedServerFragment.dismissProgress();

                List<Country> serverList
                        = data.getCountries();
                for (int i = 0; i < serverList.size(); i++) {
                    // Entries whose getServers() is zero or negative are left out.
                    if (serverList.get(i).getServers() > 0)
                        servers.add(data.getCountries().get(i));
                }
                adapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onRegionSelected(String server) {
        selectedServer = server;
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            Toast.makeText(getActivity(), R.string.no_ads, Toast.LENGTH_SHORT).show();
        }
    }


    public interface ServerSelectListener {
    }

    private RecyclerView recyclerView;
    private ArrayList<Country> servers;
    private ServerSelectListener listener;
    private RegionListAdapter adapter;
    SharedPreferences prefs;

    Boolean isVip;
    /**
     * Static, so one dialog is shared by every instance of this fragment; ServerListFragment keeps
     * its own separate field.
     */
    private static ProgressDialog progressDialog;


    RewardedVideoAd rewardedAd;

    public RewardedServerFragment() {
        // Required empty public constructor
    }

    /**
     * Loads into the same rewarded object; the result arrives in the listener methods below, and
     * onRegionSelected checks isLoaded before showing.
     */
    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.admmobrewardvideo),
                new AdRequest.Builder().build());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ServerSelectListener) {
            listener = (ServerSelectListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);

        recyclerView = view.findViewById(R.id.region_recycler_view);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        servers = new ArrayList<>();
        prefs = getActivity().getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
        isVip = prefs.getBoolean("isvip",false);
        adapter = new RegionListAdapter(servers, isVip, getActivity());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Ad loading starts here, before the server request in onViewCreated, so a video may be
        // ready by the time a region is tapped.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        return view;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A shown video is used up, so the next one loads when it closes, unless the reward has
        // already closed this screen.
        if (isAdded()) loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * The premium window is extended, not reset: one hour (3,600,000 ms) is added to the later of
     * the stored expiry and now. With 20 minutes still left the new expiry is now plus 80 minutes;
     * with an expired or missing value it is now plus 60 minutes. Errors while writing are
     * swallowed and the navigation below still runs.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        try {
            SharedPreferences p = getActivity().getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
            long current = p.getLong("dateExpire", 0);
            long now = System.currentTimeMillis();
            long future = Math.max(current, now) + 3600 * 1000;
            p.edit().putLong("dateExpire", future).apply();
            p.edit().putBoolean("openPremium", true).apply();
        } catch (final Exception e) {
        }
        // Nothing opens when no region has been chosen yet.
        if (selectedServer != null) {
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.putExtra("c", selectedServer);
            // CLEAR_TOP brings an existing MainActivity in the task to the top and closes the
            // activities above it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

    }

    /**
     * Set by onRegionSelected and read in onRewarded; it holds the last tapped region even when no
     * ad was shown for it.
     */
    String selectedServer;

    @Override
    public void onDestroy() {
        super.onDestroy();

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

    /**
     * The field is cleared only after a showing dialog is dismissed; a held dialog that is not
     * showing stays in the field and is reused by the next showProgress.
     */
    public static void dismissProgress() {
        try {
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is created only when none is held; otherwise the held one is shown again if
     * hidden, so repeated calls do not stack dialogs. ProgressDialog.show already displays a new
     * dialog, so the isShowing check skips a second show right after creation. Any exception is
     * printed and ignored.
     */
    public static void showProgress(Context context, String title, String message, boolean cancelable) {
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(context, title, message);
                progressDialog.setCancelable(cancelable);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
