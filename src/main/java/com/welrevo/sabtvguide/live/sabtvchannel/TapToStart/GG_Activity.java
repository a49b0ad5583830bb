/*
 * Reads assets/games.json as a JSON array and turns each object's title, info and image into a
 * GameItem. The items are listed under a banner through GameListAdapter, whose listener is a
 * GameActivityHolder for this activity. Image names become asset URIs under the games folder, so
 * the rows load them from the APK rather than the network.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;
import app.ui.listeners.GameActivityHolder;
import app.ui.listeners.GameItem;
import app.ui.listeners.GameListAdapter;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The games list from assets/games.json, with native ad rows where the file says "AD".
 */
public class GG_Activity extends Activity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gg_activity);
        context = this;

        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);

        ArrayList<GameItem> items = new ArrayList<>();
        try {
            InputStream in = getAssets().open("games.json");
            // The buffer is sized from available() and filled by a single read before the bytes
            // are decoded as UTF-8.
            byte[] data = new byte[in.available()];
            in.read(data);
            in.close();
            JSONArray games = new JSONArray(new String(data, "UTF-8"));
            // Any exception, such as a missing key in one object, ends the loop. Items added
            // before it stay, so the list shows the games before the bad entry, or none if the
            // file cannot be opened.
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.getJSONObject(i);
                // An entry with image "a.png" gets the android_asset URI of games/a.png.
                items.add(new GameItem(game.getString("title"), game.getString("info"), "file:///android_asset/games/" + game.getString("image")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GameListAdapter adapter = new GameListAdapter(this, items);
        adapter.listener = new GameActivityHolder(this);
        RecyclerView gameList = findViewById(R.id.rvGames);
        gameList.setLayoutManager(new LinearLayoutManager(this));
        gameList.setAdapter(adapter);
    }
}
