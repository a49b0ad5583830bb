/*
 * Runs after an interstitial is dismissed and opens CC_Activity from BB_Activity. BB_Activity is
 * not finished, so it stays on the back stack beneath.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;

public final class OpenCcActivityCallback implements AdManager.InterstitialCallback {

    public final BB_Activity activity;

    public OpenCcActivityCallback(BB_Activity activity) {this.activity = activity;}

    @Override
    public void onDismiss() {
        activity.startActivity(new Intent(activity, CC_Activity.class));
    }

}
