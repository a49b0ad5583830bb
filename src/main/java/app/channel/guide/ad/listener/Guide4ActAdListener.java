package app.channel.guide.ad.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.G_GuideDescriptionActivity;

/**
 * Opens G_GuideDescriptionActivity, which reads G_GuideActivity.selectedGuide.
 */
public final class Guide4ActAdListener implements AdManager.InterstitialCallback {

    public final Activity activity;

    /** The screen is AdManager.activity, just set by the getInstance of the same call. */
    public Guide4ActAdListener(View.OnClickListener clickListener) {this.activity = AdManager.activity;}

    @Override
    public void onDismiss() {
        activity.startActivity(new Intent(activity, G_GuideDescriptionActivity.class));
    }

}
