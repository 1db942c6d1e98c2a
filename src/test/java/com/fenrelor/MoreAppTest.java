/*
 * Opens the player, taps its more-apps button, and checks that the list has 11 rows, that row 2
 * shows MoreAppData.apps[2][0], and that tapping the row starts an ACTION_VIEW intent for a store
 * page.
 */
package com.fenrelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class MoreAppTest extends Host {

    @Test
    public void listsTheAppsAndATapOpensItsStorePage() {
        openPlayer(0).findViewById(R.id.ivMoreApp).performClick();
        MoreAppActivity moreApps = open(MoreAppActivity.class);
        // Lets the list lay out so that the view holder for row 2 exists.
        idle();
        RecyclerView list = (RecyclerView) moreApps.findViewById(R.id.recyclerView);
        assertEquals(11, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals(MoreAppData.apps[2][0], ((TextView) row.itemView.findViewById(R.id.tv_app_name)).getText().toString());
        row.itemView.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ntss.sishupath.premium", view.getDataString());
    }
}
