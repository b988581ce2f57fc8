/*
 * Shows the VPN country list with an icon marking each row as premium or ad-supported, depending
 * on whether the user is premium. A tap hands the country code to the registered
 * OnRegionSelectedListener when the user is neither premium nor within a stored subscription
 * period; otherwise it opens MainActivity directly with the code in the "c" extra. The listener is
 * attached after construction through setListener.
 */
package com.ixvidor.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.partner.api.data.Country;
import com.ixvidor.com.R;
import com.ixvidor.com.activity.MainActivity;
import com.ixvidor.com.ads.AdHelper;
import com.ixvidor.com.ads.VpnStateListener;

import java.util.ArrayList;
import java.util.Locale;

public class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.RegionViewHolder> implements VpnStateListener {



    ArrayList<Country> regions;
    private Context context;
    /**
     * May be null; taps that take the listener path then do nothing.
     */
    OnRegionSelectedListener listener;
    /**
     * Created in the constructor and used in the click handler to check premium status.
     */
    AdHelper premiumChecker;

    public RegionListAdapter(ArrayList<Country> regions, Boolean premium, Context context) {
        this.regions = regions;
        this.context = context;
        premiumChecker = new AdHelper();
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public void setListener(OnRegionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the country code of the tapped row.
     */
    public interface OnRegionSelectedListener {
        void onRegionSelected(String region);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
            Country region = regions.get(position);
            Locale locale = new Locale("", region.getCountry());
            holder.listContainer.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);

            holder.flagImage.setImageResource(context.getResources().getIdentifier("drawable/" + region.getCountry().toLowerCase(Locale.ROOT),
                    null, context.getPackageName()));

            holder.title.setText(locale.getDisplayCountry());

            // The icon reflects premium status at bind time; rows already on screen keep their
            // icon until they are rebound.
            if (AdHelper.isPremium(context)) {
                holder.limitIcon.setImageResource(R.drawable.premium_server);

            } else {
                holder.limitIcon.setImageResource(R.drawable.list_ad);
            }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    SharedPreferences prefs = context.getSharedPreferences("UserDataApp", Context.MODE_PRIVATE);
                    // Stored expiry time in milliseconds; a missing value reads as 0, which counts
                    // as expired.
                    long dateExpire = prefs.getLong("dateExpire", 0);

                // Example: a non-premium user with dateExpire 0 takes the listener path, since 0
                // is not after the current time; a stored expiry later than now, or premium
                // status, opens MainActivity instead.
                if (!premiumChecker.isPremium(context) && dateExpire <= System.currentTimeMillis()) {
                    if (listener != null) listener.onRegionSelected(region.getCountry());
                } else {
                    // Same intent as a free-server pick: NEW_TASK allows starting from a
                    // non-activity context and CLEAR_TOP returns to an existing MainActivity.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("c", region.getCountry());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_list_item, parent, false);

        return new RegionViewHolder(v);
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView limitIcon;
        RelativeLayout listContainer;
        LinearLayout emptyView;
        ImageView flagImage;

        public RegionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.region_title);
            limitIcon = itemView.findViewById(R.id.region_limit);
            flagImage = itemView.findViewById(R.id.country_flag);
            listContainer = itemView.findViewById(R.id.listses);
            emptyView = itemView.findViewById(R.id.emptyList);
        }
    }

}
