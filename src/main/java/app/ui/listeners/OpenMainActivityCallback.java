package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.G_MainActivity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;

/**
 * Reaches the activity through the click holder, which must stay valid until the callback fires.
 */
public final class OpenMainActivityCallback implements AdManager.InterstitialCallback {

    public final CC_Activity.OpenMainClickListener holder;

    public OpenMainActivityCallback(CC_Activity.OpenMainClickListener holder) {this.holder = holder;}

    @Override
    public void onDismiss() {
        holder.activity.startActivity(new Intent(holder.activity, G_MainActivity.class));
    }

}
