/*
 * Shows a RecyclerView list of other apps, one row per OtherApp in the list given to the
 * constructor. getItemViewType, onCreateViewHolder and onBindViewHolder agree on view type 0. That
 * type marks an OtherApp, inflates the app row layout into an AppViewHolder, and binds the icon,
 * the name and a click listener. A tap on a row opens the store details URL built from that app's
 * package name, using an ACTION_VIEW intent.
 */
package com.fenrelor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Object> items;
    Context context;

    public MoreAppAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int index) {
        int viewType = -1;
        Object item = items.get(index);
        // Only OtherApp items get type 0; any other object gets -1, which onCreateViewHolder has
        // no case for, so the list should hold OtherApp objects only.
        if (item instanceof OtherApp) {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.rv_item_other_app, parent, false);
                holder = new AppViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AppViewHolder) {
            AppViewHolder appHolder = (AppViewHolder) holder;
            // The cast relies on the holder check above, because an AppViewHolder is only created
            // for type 0.
            OtherApp otherApp = (OtherApp) items.get(position);
            // getIcon is a drawable resource id; the launcher icon shows until Picasso has loaded
            // it.
            Picasso.get().load(otherApp.getIcon()).placeholder(R.mipmap.ic_launcher).into(appHolder.iconImage);
            appHolder.nameText.setText(otherApp.getName());
            appHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPlayStoreLink(otherApp.getPackageName());
                }
            });
        }
    }

    private void openPlayStoreLink(String packageName) {
        String url="https://play.google.com/store/apps/details?id="+packageName;
        try {
            // If no installed app can handle the URL, startActivity throws; the catch prints the
            // trace and the tap has no visible effect.
            context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView iconImage;
        View rootView;

        AppViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = itemView.findViewById(R.id.tv_app_name);
            iconImage = itemView.findViewById(R.id.iv_app_icon);
        }
    }
}
