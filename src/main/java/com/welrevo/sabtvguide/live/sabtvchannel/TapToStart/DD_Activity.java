/*
 * Shows a back button and a three-column grid of the more-apps entries from AdManager, under a
 * banner slot. AppListAdapter reuses BB_Activity's row binding and changes only what a tap does.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;
import app.ads.Channel;
import app.ui.listeners.BackPressClickListener;
import app.ui.listeners.DdGameStoreClickListener;

import java.util.List;

/**
 * The more-apps list; a tap opens the app's store page.
 */
public class DD_Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dd_activity);

        AdManager manager = AdManager.getInstance(this);
        manager.showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);

        findViewById(R.id.ddBack).setOnClickListener(new BackPressClickListener(this));
        RecyclerView appList = findViewById(R.id.rvAppList);
        // Three columns: eight entries lay out as rows of 3, 3 and 2.
        appList.setLayoutManager(new GridLayoutManager(this, 3));
        appList.setAdapter(new AppListAdapter(this, manager.getMoreApps()));
    }

    /**
     * BB_Activity's more-apps rows, in a grid; a tap goes through DdGameStoreClickListener.
     */
    public static class AppListAdapter extends BB_Activity.ChannelAdapter {

        public AppListAdapter(Activity activity, List<Channel> items) {super(activity, items);}

        @Override
        public void onBindViewHolder(Holder holder, int pos) {
            // The super call loads the logo, sets the name and sets BbGameStoreClickListener. The
            // next line must come after it, because a view keeps a single click listener and the
            // last one set wins.
            super.onBindViewHolder(holder, pos);
            holder.itemView.setOnClickListener(new DdGameStoreClickListener(this, pos));
        }
    }
}
