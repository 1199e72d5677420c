/*
 * Lists one title per string resource in listactivity.id and, on a tap, stores the row index in
 * the static pos before starting listactivity. The tests show listactivity reads pos while it is
 * being created to pick its entry, so pos must be set before the start.
 */
package com.draviria.videocall;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends ListActivity {
    /**
     * Shared with listactivity and written only by a tap. It stays at the last tapped row, or 0 if
     * nothing has been tapped.
     */
    public static int pos;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sized from listactivity.id so that row i shows the string at id[i], and the tapped
        // position indexes the same array.
        String[] titles = new String[listactivity.id.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(listactivity.id[i]);
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override // android.app.ListActivity
    protected void onListItemClick(ListView l, View v, int position, long id) {
        pos = position;
        startActivity(new Intent(this, listactivity.class));
    }
}
