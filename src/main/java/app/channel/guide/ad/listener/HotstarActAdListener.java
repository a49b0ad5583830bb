package app.channel.guide.ad.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.G_AllDescription;

/**
 * Opens G_AllDescription, which reads the key G_MainActivity.selectedChannel holds.
 */
public final class HotstarActAdListener implements AdManager.InterstitialCallback {

    public final Activity activity;

    /** The screen is AdManager.activity, just set by the getInstance of the same call. */
    public HotstarActAdListener(View.OnClickListener clickListener) {this.activity = AdManager.activity;}

    @Override
    public void onDismiss() {
        activity.startActivity(new Intent(activity, G_AllDescription.class));
    }

}
