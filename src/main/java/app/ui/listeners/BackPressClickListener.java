/*
 * Makes any view it is attached to act like the system Back key by forwarding clicks to the
 * DD_Activity's back-press handling.
 */
package app.ui.listeners;

import android.view.View;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.DD_Activity;

public final class BackPressClickListener implements View.OnClickListener {

    public final DD_Activity activity;

    public BackPressClickListener(DD_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
