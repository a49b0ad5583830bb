package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import d.b.c.j;

import app.ads.AdManager;
import app.ads.Channel;
import app.ui.listeners.BackPressClickListener;
import app.ui.listeners.DdGameStoreClickListener;

import java.util.List;

/**
 * The more-apps list; a tap opens the app's store page.
 */
public class DD_Activity extends j {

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
        appList.setLayoutManager(new GridLayoutManager(this, 3));
        appList.setAdapter(new AppListAdapter(this, manager.getMoreApps()));
    }

    public static class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

        public Activity      activity;
        public List<Channel> items;

        public AppListAdapter(Activity activity, List<Channel> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int type) {
            return new Holder(LayoutInflater.from(activity).inflate(R.layout.more_app_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int pos) {
            ((f.c.a.h_2) f.c.a.b.d(activity.getApplicationContext()).j(items.get(pos).logo).d(f.c.a.m.u.k.a_4)).w(holder.logoView);
            holder.nameView.setText(items.get(pos).appName);
            holder.itemView.setOnClickListener(new DdGameStoreClickListener(this, pos));
        }

        public static class Holder extends RecyclerView.ViewHolder {

            public TextView  nameView;
            public ImageView logoView;

            public Holder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tvAppName);
                logoView = itemView.findViewById(R.id.ivAppLogo);
            }
        }
    }
}
