/*
 * Handles a click on a game row of GameListAdapter. It reaches the GG_Activity through the
 * adapter's listener and passes it to AdManager.openPrivacyLink, showing a short toast if that
 * call throws.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.GG_Activity;

public final class GameLaunchClickListener implements View.OnClickListener {

    public final GameListAdapter adapter;
    public final int             index;

    public GameLaunchClickListener(GameListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The cast runs outside the try, so a listener that is not a GameActivityHolder throws
        // ClassCastException here.
        GG_Activity         activity = ((GameActivityHolder) adapter.listener).activity;
        try {
            AdManager.openPrivacyLink(activity);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.context, "Game not available..", Toast.LENGTH_SHORT).show();
        }
    }
}
