package app.channel.guide.ad.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.G_GuideActivity;

/**
 * Live TV: opens the guide menu.
 */
public final class LiveTvActAdListener implements AdManager.InterstitialCallback {

    public final Activity activity;

    /** The screen is AdManager.activity, just set by the getInstance of the same call. */
    public LiveTvActAdListener(View.OnClickListener clickListener) {this.activity = AdManager.activity;}

    @Override
    public void onDismiss() {
        activity.startActivity(new Intent(activity, G_GuideActivity.class));
    }

}
