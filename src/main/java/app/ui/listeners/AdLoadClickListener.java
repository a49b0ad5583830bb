package app.ui.listeners;

import android.view.View;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;

/**
 * The interstitial comes first; CC_Activity is started only from the callback's onDismiss.
 */
public final class AdLoadClickListener implements View.OnClickListener {

    public final BB_Activity activity;

    public AdLoadClickListener(BB_Activity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        AdManager.getInstance(activity).showInterstitial(new OpenCcActivityCallback(activity), AdManager.mainClickCountSwAd);
    }

}
