/*
 * Loads the full country list from the VPN backend into a FreeServerAdapter, with no filter on
 * server count, while a progress dialog is up. onCreateView creates the list, the backing
 * ArrayList and the adapter; onViewCreated then starts the request, whose success callback appends
 * every country and refreshes the adapter once. The progress helpers work like those in
 * RewardedServerFragment but use this class's own static field, so the two fragments never share a
 * dialog.
 */
package com.ixvidor.com.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.ixvidor.com.R;
import com.ixvidor.com.adapter.FreeServerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServerListFragment extends Fragment {

    private RecyclerView recyclerView;
    private ArrayList<Country> servers;
    /**
     * Uses the listener type declared in RewardedServerFragment; onAttach sets it only when the
     * host context implements that interface.
     */
    private RewardedServerFragment.ServerSelectListener listener;
    private FreeServerAdapter adapter;
    /**
     * Static, so it is shared by every instance of this fragment.
     */
    private static ProgressDialog progressDialog;

    public ServerListFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after onCreateView has created servers and adapter, since the success callback
     * appends to both.
     */
    private void loadServers() {
        // The dialog is not cancelable, so it stays up until one of the callbacks below dismisses
        // it.
        ServerListFragment.showProgress(getActivity(), "Loading...", "Please Wait", false);

        UnifiedSDK.getInstance().getBackend().countries(new Callback<com.anchorfree.partner.api.response.AvailableCountries>() {
            @Override
            public void failure(VpnException error) {
                // On failure only the dialog closes; the list keeps what it held, which is nothing
                // on the first load.
                ServerListFragment.dismissProgress();
            }

            @Override
            public void success(com.anchorfree.partner.api.response.AvailableCountries data) {
                ServerListFragment.dismissProgress();


                List<Country> serverList
                        = data.getCountries();
                // Every country is added, including ones reporting no servers, and each is logged
                // at error level under the tag "free".
                for (int i = 0; i < serverList.size(); i++) {
                    servers.add(serverList.get(i));
                    Log.e("free", serverList.get(i).toString());
                }
                adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Same steps as RewardedServerFragment.dismissProgress, applied to this class's own dialog
     * field.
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
     * Reuses a held dialog instead of creating a second one, with the same steps as
     * RewardedServerFragment.showProgress.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts in onViewCreated, after onCreateView has built the view, list and adapter.
        loadServers();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RewardedServerFragment.ServerSelectListener) {
            listener = (RewardedServerFragment.ServerSelectListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_two, container, false);

        recyclerView = view.findViewById(R.id.region_recycler_view);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        servers = new ArrayList<>();
        // servers is handed to the adapter here while still empty; the load callback adds to it
        // later and then calls notifyDataSetChanged.
        adapter = new FreeServerAdapter(servers, getActivity());
        recyclerView.setAdapter(adapter);

        return view;
    }
}
