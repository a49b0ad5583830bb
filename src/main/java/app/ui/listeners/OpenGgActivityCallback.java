package app.ui.listeners;

import android.content.Intent;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.GG_Activity;

/**
 * Reaches the activity through the click holder; the current activity stays on the back stack.
 */
public final class OpenGgActivityCallback implements AdManager.InterstitialCallback {

    public final CC_Activity.OpenGgClickListener holder;

    public OpenGgActivityCallback(CC_Activity.OpenGgClickListener holder) {this.holder = holder;}

    @Override
    public void onDismiss() {
        holder.activity.startActivity(new Intent(holder.activity, GG_Activity.class));

    }

}
