/*
 * Opens the Play Store details page of one entry in BB_Activity's channel adapter when the
 * attached view is clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;

public final class BbGameStoreClickListener implements View.OnClickListener {

    public final BB_Activity.ChannelAdapter adapter;
    public final int                        index;

    public BbGameStoreClickListener(BB_Activity.ChannelAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any failure is only printed, so the click then does nothing visible; examples are no app
        // able to handle the link, or an index the list no longer has.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The index is fixed when the listener is made. A packageId of com.example.app gives
            // the URL ending in ?id=com.example.app.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + adapter.items.get(index).packageId));
            adapter.activity.startActivity(intent);

        } catch (Exception
                  e) {
            e.printStackTrace();
        }
    }
}
