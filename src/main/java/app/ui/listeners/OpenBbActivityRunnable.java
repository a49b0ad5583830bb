/*
 * When run, starts BB_Activity from the given AA_Activity and then finishes AA_Activity, so
 * pressing Back in BB_Activity does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.AA_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;

public class OpenBbActivityRunnable implements Runnable {

    public final AA_Activity activity;

    public OpenBbActivityRunnable(AA_Activity activity) {this.activity = activity;}

    @Override
    public void run() {
        Intent intent = new Intent(activity, BB_Activity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
