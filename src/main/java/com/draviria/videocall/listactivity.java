/*
 * Shows the entry chosen on the main screen. It reads the static MainActivity.pos and sets the
 * title from the matching string in id. It then replaces the body text and picture with the
 * resources for that index. A banner ad is requested on creation, and the toolbar's up button
 * closes the screen.
 */
package com.draviria.videocall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class listactivity extends AppCompatActivity {
    private LinearLayout adView;
    ImageView imageView;
    int pos;
    TextView textView;
    TextView title;
    Toolbar toolbar;
    /**
     * Positions index this array, so a MainActivity.pos outside 0 to 5 makes the title lookups
     * throw ArrayIndexOutOfBoundsException.
     */
    public static int[] id = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff};

    @Override // android.support.v7.app.AppCompatActivity, android.support.v4.app.FragmentActivity, android.support.v4.app.SupportActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listactivity);
        this.imageView = findViewById(R.id.img);
        // Copied once at creation; the branches below compare this copy, while the text lookups
        // read the static field directly.
        this.pos = MainActivity.pos;
        this.textView = findViewById(R.id.text);
        this.title = findViewById(R.id.listtitle);
        this.toolbar = findViewById(R.id.listtool);
        setSupportActionBar(this.toolbar);
        // Shows the up arrow, whose clicks arrive as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        // The body first gets the title string, and a matching branch below overwrites it. For
        // example, pos 2 shows title R.string.cc with body R.string.c and image R.drawable.c.
        this.textView.setText(id[MainActivity.pos]);
        this.title.setText(id[MainActivity.pos]);
        if (this.pos == 0) {
            // Entry 0 has no picture, so the image takes no layout space.
            this.imageView.setVisibility(View.GONE);
            this.textView.setText(R.string.a);
        }
        if (this.pos == 1) {
            this.imageView.setImageResource(R.drawable.b);
            this.textView.setText(R.string.b);
        }
        if (this.pos == 2) {
            this.imageView.setImageResource(R.drawable.c);
            this.textView.setText(R.string.c);
        }
        if (this.pos == 3) {
            this.imageView.setImageResource(R.drawable.d);
            this.textView.setText(R.string.d);
        }
        if (this.pos == 4) {
            this.imageView.setImageResource(R.drawable.e);
            this.textView.setText(R.string.e);
        }
        if (this.pos == 5) {
            this.imageView.setImageResource(R.drawable.f);
            this.textView.setText(R.string.f);
        }
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity, android.view.Window.Callback
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this activity, returning to the one beneath it in the task.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
