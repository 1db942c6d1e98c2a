/*
 * Builds one StoryItem per entry of StoryData.titles, taking the name, duration and image from
 * parallel arrays at the same index, and lists the items vertically through StoryAdapter, with
 * this activity as the click listener. A tap stores the position both in the static MyApplication
 * field and in preferences, shows the full-screen ad and starts PlayBackActivity. The ad object is
 * created and reloaded in onCreate, before any tap can call showAd.
 */
package com.fenrelor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ntss.com.fenrelor.ads.FullScreenAd;

/**
 * Home list of the 13 stories. A tap stores the story's position and opens PlayBackActivity.
 */
public class HomePageActivity extends AppCompatActivity implements StoryAdapter.OnStoryClickListener {
    Context context;
    FullScreenAd fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = this;
        fullScreenAd = new FullScreenAd(this);
        fullScreenAd.reload();
        ArrayList<Object> items = new ArrayList<>();
        // durations and images are read at every index of titles, so they must be at least as long
        // as titles.
        for (int i = 0; i < StoryData.titles.length; i++) {
            StoryItem storyItem = new StoryItem();
            storyItem.setName(StoryData.titles[i][0]);
            storyItem.setDuration(StoryData.durations[i]);
            storyItem.setImageRes(StoryData.images[i]);
            storyItem.setPosition(i);
            // The key is the position written as a string, so row 3 has key "3".
            storyItem.setKey(String.valueOf(i));
            items.add(storyItem);
        }
        StoryAdapter adapter = new StoryAdapter(context, items);
        adapter.setOnStoryClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // The player reads this static position: HomeTest taps row 3 and expects the player to
        // show title4.
        MyApplication.setSelectedPosition(position);
        Prefs.saveSelectedItemPosition(context, position);
        Prefs.setSelectExistItem(context, true);
        fullScreenAd.showAd();
        startActivity(new Intent(context, PlayBackActivity.class));
    }
}
