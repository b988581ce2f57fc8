/*
 * Fills a list with free VPN server countries: each row shows the country's flag, its name in the
 * device language and a free-server icon. Tapping a row restarts MainActivity with the chosen
 * country code in the "c" extra, with no premium check. The country list passed in is held by
 * reference and read on every bind.
 */
package com.ixvidor.com.adapter;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Locale;

public class FreeServerAdapter extends RecyclerView.Adapter<FreeServerAdapter.ServerViewHolder> {


    ArrayList<Country> regions;
    private Context context;
    public FreeServerAdapter(ArrayList<Country> regions, Context context) {
        this.regions = regions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        Country region = regions.get(position);

        // A locale with an empty language and the region code, e.g. "DE", yields the country's
        // display name, such as "Germany" on an English device.
        Locale locale = new Locale("", region.getCountry());
        // The container is made visible and the empty view hidden on every bind, because holders
        // are recycled between rows.
        holder.listContainer.setVisibility(View.VISIBLE);
        holder.emptyView.setVisibility(View.GONE);

        // The flag drawable is looked up by the lowercased country code, so "US" resolves to the
        // drawable "us"; if none exists getIdentifier returns 0.
        holder.flagImage.setImageResource(context.getResources().getIdentifier("drawable/" + region.getCountry().toLowerCase(Locale.ROOT),
                null, context.getPackageName()));

        holder.title.setText(locale.getDisplayCountry());

        holder.limitIcon.setImageResource(R.drawable.free_server);





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("c", region.getCountry());
                // NEW_TASK lets a non-activity context start the activity, and CLEAR_TOP reuses an
                // existing MainActivity by finishing the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_free, parent, false);

        return new ServerViewHolder(v);
    }

    public static class ServerViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView limitIcon;
        RelativeLayout listContainer;
        LinearLayout emptyView;
        ImageView flagImage;

        public ServerViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.region_title);
            limitIcon = itemView.findViewById(R.id.region_limit);
            flagImage = itemView.findViewById(R.id.country_flag);
            listContainer = itemView.findViewById(R.id.listses);
            emptyView = itemView.findViewById(R.id.emptyList);
        }
    }

}
