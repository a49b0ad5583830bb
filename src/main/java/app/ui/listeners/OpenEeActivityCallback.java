/*
 * Runs after an interstitial is dismissed and opens EE_Activity from BB_Activity. BB_Activity is
 * not finished, so it remains on the back stack beneath.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.EE_Activity;

public final class OpenEeActivityCallback implements AdManager.InterstitialCallback {

    public final BB_Activity activity;

    public OpenEeActivityCallback(BB_Activity activity) {this.activity = activity;}

    @Override
    public void onDismiss() {
        activity.startActivity(new Intent(activity, EE_Activity.class));
    }

}
