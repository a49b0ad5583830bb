/*
 * Feeds a RecyclerView with GameItem rows mixed with native ad slots. An item whose title is "AD"
 * in any letter case gets view type 0 and an ad layout that AdManager fills. Every other item gets
 * type 1 and a game card: an image loaded by Glide, plus the item's title and info text. Each card
 * gets a GameLaunchClickListener holding this adapter and the row position. That listener reaches
 * the activity through the listener field, so listener must be set before a card is tapped.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.R;

import java.util.ArrayList;

public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity                    activity;
    /**
     * The constructor replaces this empty list with the caller's list without copying it, so later
     * changes to that list appear after a notify call.
     */
    public ArrayList<GameItem> items = new ArrayList<>();
    /**
     * Not set by the constructor; GameLaunchClickListener casts it to GameActivityHolder.
     */
    public GameListCallback listener;

    public GameListAdapter(Activity activity, ArrayList<GameItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever items are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Items titled "AD" are shown as native ad rows (type 0).
    @Override
    public int getItemViewType(int pos) {
        // The comparison ignores case, so "ad" and "Ad" also become ad rows; a null title throws
        // NullPointerException.
        if (items.get(pos).title.equalsIgnoreCase("AD")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Ad rows inflate with the parent's context and game rows with the stored activity;
        // attachToRoot is false so that RecyclerView adds the view itself.
        if (type == 0) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_show_layout, viewGroup, false));
        } else {
            return new GameViewHolder(LayoutInflater.from(activity).inflate(R.layout.game_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // The type is recomputed from the item, so it matches the holder that onCreateViewHolder
        // built for this position.
        int type = this.getItemViewType(pos);
        if (type == 0) {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // AdManager is called again on every bind, including when a recycled ad holder scrolls
            // back into view.
            AdManager.getInstance(activity).showNativeAdDefault(holder.bannerContainer, holder.noSpaceText);
        } else {
            GameViewHolder holder = (GameViewHolder) viewHolder;
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so
            // rebinding a recycled row can load from cache.
            Glide.with(activity.getApplicationContext()).load(items.get(pos).imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);

            holder.nameView.setText(items.get(pos).title);
            holder.infoView.setText(items.get(pos).info);
            // A new listener holding this pos is set on each bind, replacing the one from the
            // holder's previous row.
            holder.itemView.setOnClickListener(new GameLaunchClickListener(this, pos));


        }
    }

    /**
     * Declares no methods; implementers such as GameActivityHolder add their own fields.
     */
    public interface GameListCallback {
    }

    /**
     * Looks up the three card views once per inflated layout, so each bind reuses them.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public TextView  nameView;
        public TextView  infoView;
        public ImageView iconView;

        public GameViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvGameName);
            infoView = (TextView) itemView.findViewById(R.id.tvGameInfo);
            iconView = (ImageView) itemView.findViewById(R.id.ivGame);

        }
    }

    /**
     * This class is not static, so each holder keeps a reference to its adapter.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout bannerContainer;
        public TextView     noSpaceText;

        public AdViewHolder(View itemView) {
            super(itemView);
            bannerContainer = itemView.findViewById(R.id.banner_container);
            noSpaceText = itemView.findViewById(R.id.txtNoSpace);
        }
    }
}
