/*
 * Builds the start screen: a banner slot, three buttons handed to click listeners, and a
 * horizontal strip of the more-apps entries AdManager returns, bound by ChannelAdapter. Back
 * finishes the screen only once the "rate" flag in USER_PREF is true. Until then, each back press
 * shows the rate dialog instead and the screen stays.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;
import app.ads.Channel;
import app.ui.listeners.AdLoadClickListener;
import app.ui.listeners.BbGameStoreClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.DismissListener;
import app.ui.listeners.RateClickListener;
import app.ui.listeners.ShareAppClickListener;
import app.ui.listeners.ShowAdClickListener;

import java.util.List;

/**
 * Start screen: start and second button through the interstitial flow, share, the more-apps
 * strip, and the rate dialog on back until the user has rated.
 */
public class BB_Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bb_activity);

        AdManager manager = AdManager.getInstance(this);
        // As the banner tests show, the TextView is hidden once an ad or the house banner fills
        // the container and stays visible when nothing does.
        manager.showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);

        findViewById(R.id.bbStart).setOnClickListener(new AdLoadClickListener(this));
        findViewById(R.id.bbNext).setOnClickListener(new ShowAdClickListener(this));
        findViewById(R.id.bbShare).setOnClickListener(new ShareAppClickListener(this));

        RecyclerView moreApps = findViewById(R.id.rvMoreApps);
        moreApps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // getMoreApps stops at the first entry it cannot read, so the strip can be shorter than
        // the saved list.
        moreApps.setAdapter(new ChannelAdapter(this, manager.getMoreApps()));
    }

    @Override
    public void onBackPressed() {
        // The default of false covers a first run: until the flag is stored as true, back never
        // closes this screen.
        if (getSharedPreferences("USER_PREF", MODE_PRIVATE).getBoolean("rate", false)) {
            super.onBackPressed();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_dialog);
        dialog.findViewById(R.id.btnRate).setOnClickListener(new RateClickListener(this, dialog));
        dialog.findViewById(R.id.btnLater).setOnClickListener(new DismissDialogClickListener(dialog));
        // Later only dismisses the dialog. This Dialog is left cancelable, so a back press while
        // it is open also closes it, and the dismiss listener runs then too.
        dialog.setOnDismissListener(DismissListener.INSTANCE);
        dialog.show();
    }

    /**
     * The more-apps rows: name and logo, a tap opens the app's store page.
     */
    public static class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

        /**
         * Used for the inflater and for the application context handed to Glide.
         */
        public Activity      activity;
        public List<Channel> items;

        public ChannelAdapter(Activity activity, List<Channel> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int type) {
            // Inflated against the parent so its layout params apply, but not attached;
            // RecyclerView attaches the holder itself.
            return new Holder(LayoutInflater.from(activity).inflate(R.layout.more_app_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int pos) {
            // Glide is tied to the application context, so loads are not cancelled along with the
            // activity's lifecycle. DiskCacheStrategy.ALL keeps both the source image and the
            // resized image on disk.
            Glide.with(activity.getApplicationContext()).load(items.get(pos).logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.logoView);
            holder.nameView.setText(items.get(pos).appName);
            // A new listener is set on each bind because holders are reused across positions, and
            // the listener gets the adapter and the current pos. DD_Activity's subclass sets its
            // own listener after this one.
            holder.itemView.setOnClickListener(new BbGameStoreClickListener(this, pos));
        }

        public static class Holder extends RecyclerView.ViewHolder {

            public TextView  nameView;
            public ImageView logoView;

            public Holder(View itemView) {
                super(itemView);
                // Looked up once per holder, so each bind only sets values.
                nameView = itemView.findViewById(R.id.tvAppName);
                logoView = itemView.findViewById(R.id.ivAppLogo);
            }
        }
    }
}
