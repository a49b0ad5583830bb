package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.G_MainActivity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;

/**
 * Reaches the activity through the click listener, which must stay valid until the callback fires.
 */
public final class OpenMainActivityCallback implements AdManager.InterstitialCallback {

    public final CC_Activity.OpenMainClickListener clickListener;

    public OpenMainActivityCallback(CC_Activity.OpenMainClickListener clickListener) {this.clickListener = clickListener;}

    @Override
    public void onDismiss() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, G_MainActivity.class));
    }

}
