/*
 * Handles the rate action. It closes the dialog, stores a "rate" flag of true in the private
 * USER_PREF preferences, then opens this app's own Play Store page, whose URL is built from its
 * package name.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;

public final class RateClickListener implements View.OnClickListener {

    public final BB_Activity activity;
    public final Dialog      dialog;

    public RateClickListener(BB_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        SharedPreferences.Editor editor = activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rate", true);
        // apply makes the flag visible in memory at once but writes it to disk in the background.
        editor.apply();
        // A package name com.example.app gives a URL ending in ?id=com.example.app; if no app
        // handles it, startActivity throws after the flag is already saved.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
