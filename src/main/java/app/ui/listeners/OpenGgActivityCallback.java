package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.GG_Activity;

/**
 * Reaches the activity through the click listener; the current activity stays on the back stack.
 */
public final class OpenGgActivityCallback implements AdManager.InterstitialCallback {

    public final CC_Activity.OpenGgClickListener clickListener;

    public OpenGgActivityCallback(CC_Activity.OpenGgClickListener clickListener) {this.clickListener = clickListener;}

    @Override
    public void onDismiss() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, GG_Activity.class));

    }

}
