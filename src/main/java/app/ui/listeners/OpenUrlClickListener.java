/*
 * On click, opens url in whatever app handles ACTION_VIEW, then dismisses the dialog and finishes
 * AA_Activity, in that order.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.AA_Activity;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final AA_Activity activity;
    public final String url;
    public final Dialog    dialog;

    public OpenUrlClickListener(AA_Activity activity, String url, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If no app can handle the url, startActivity throws before the dialog is dismissed or the
        // activity is finished.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        dialog.dismiss();
        activity.finish();
    }
}
