/*
 * Shows the story list in a RecyclerView, one row per StoryItem, with the name, the duration text
 * passed through SahajPathText.localizeNumber, and a Picasso-loaded image. View type 0 marks a
 * StoryItem and selects the row layout and StoryViewHolder. A row tap is not handled here: it
 * reports the bound position to the OnStoryClickListener set from outside, which decides what to
 * open.
 */
package com.fenrelor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Object> items;
    Context context;

    public StoryAdapter(Context context, ArrayList<Object> items) {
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
        // Any object other than a StoryItem gets -1, which onCreateViewHolder has no case for, so
        // the list should hold StoryItem objects only.
        if (item instanceof StoryItem) {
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
                view = inflater.inflate(R.layout.inflater_home, parent, false);
                holder = new StoryViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoryViewHolder) {
            StoryViewHolder storyHolder = (StoryViewHolder) holder;
            StoryItem storyItem = (StoryItem) items.get(position);

            storyHolder.nameText.setText(storyItem.getName());

            storyHolder.durationText.setText(SahajPathText.localizeNumber(storyItem.getDuration()));
            // The same resource serves as placeholder and image, so the row shows it while Picasso
            // loads.
            Picasso.get()
                    .load(storyItem.getImageRes())
                    .placeholder(storyItem.getImageRes())
                    .into(storyHolder.thumbnail);
            storyHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // position is the one passed at bind time. With no listener set, the call
                        // throws NullPointerException, which the catch turns into a printed trace,
                        // so taps before setOnStoryClickListener do nothing.
                        listener.onItemClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    class StoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView thumbnail;
        View rootView;
        TextView durationText;

        StoryViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = itemView.findViewById(R.id.tvName);
            thumbnail = itemView.findViewById(R.id.imageView);
            durationText = itemView.findViewById(R.id.tvDuration);
        }
    }

    /**
     * Public and set after construction; one listener serves every row.
     */
    public StoryAdapter.OnStoryClickListener listener;

    public void setOnStoryClickListener(StoryAdapter.OnStoryClickListener onStoryClickListener) {
        listener = onStoryClickListener;
    }

    public interface OnStoryClickListener {
        void onItemClick(int position);
    }

}
