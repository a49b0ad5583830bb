/*
 * On click, opens this app's own Play Store details page from BB_Activity through ACTION_VIEW. The
 * URL ends with the package name, so com.example.app gives ?id=com.example.app.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.BB_Activity;

public class ShareAppClickListener implements View.OnClickListener {

    public final BB_Activity activity;

    public ShareAppClickListener(BB_Activity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
