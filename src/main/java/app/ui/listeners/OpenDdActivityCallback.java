package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.DD_Activity;

/**
 * The current activity is not finished, so back from DD_Activity returns to it.
 */
public final class OpenDdActivityCallback implements AdManager.InterstitialCallback {

    public final CC_Activity.OpenDdClickListener holder;

    public OpenDdActivityCallback(CC_Activity.OpenDdClickListener holder) {this.holder = holder;}

    @Override
    public void onDismiss() {
        Intent intent = new Intent(holder.activity, DD_Activity.class);
        holder.activity.startActivity(intent);
    }

}
