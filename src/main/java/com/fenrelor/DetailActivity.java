/*
 * Reads the shared selected position and shows element 0 of that StoryData.titles entry as the
 * title and element 1 as the body.
 */
package com.fenrelor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the title and text of the story at MyApplication's selected position.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        String[] story = StoryData.titles[MyApplication.getSelectedPosition()];
        ((TextView) findViewById(R.id.tvTitle)).setText(story[0]);
        ((TextView) findViewById(R.id.tvBody)).setText(story[1]);
    }
}
