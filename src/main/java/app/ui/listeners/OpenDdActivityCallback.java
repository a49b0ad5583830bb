/*
 * Runs after an interstitial is dismissed and starts DD_Activity from the activity held by the
 * CC_Activity click listener passed in. Nothing is finished, so that activity stays underneath.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.DD_Activity;

public final class OpenDdActivityCallback implements AdManager.InterstitialCallback {

    public final CC_Activity.OpenDdClickListener clickListener;

    public OpenDdActivityCallback(CC_Activity.OpenDdClickListener clickListener) {this.clickListener = clickListener;}

    @Override
    public void onDismiss() {
        // The activity is read from the listener when the ad closes, not when the callback is
        // built.
        Intent intent = new Intent(clickListener.activity, DD_Activity.class);
        clickListener.activity.startActivity(intent);
    }

}
