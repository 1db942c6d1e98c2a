/*
 * Builds one OtherApp per row of MoreAppData.apps, taking the name from column 0, the package name
 * from column 1 and the icon from appIcons at the same index, and lists them vertically through
 * MoreAppAdapter.
 */
package com.fenrelor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the apps of MoreAppData in order; MoreAppAdapter opens a tapped app's store page.
 */
public class MoreAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        ArrayList<Object> items = new ArrayList<>();
        // appIcons needs an entry for every row of apps.
        for (int i = 0; i < MoreAppData.apps.length; i++) {
            OtherApp otherApp = new OtherApp();
            otherApp.setName(MoreAppData.apps[i][0]);
            otherApp.setPackageName(MoreAppData.apps[i][1]);
            otherApp.setIcon(MoreAppData.appIcons[i]);
            items.add(otherApp);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MoreAppAdapter(this, items));
    }
}
