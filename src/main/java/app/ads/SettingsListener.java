package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.AA_Activity;

import org.json.JSONObject;

/**
 * Listener of the settings request. AppSettingsRequest.deliverResponse does the handling itself
 * and reads the fields below, so onResponse has nothing left to do.
 */
public class SettingsListener implements Response.Listener<JSONObject> {

    /**
     * The three ways the start can go on once the settings are applied.
     */
    public interface Callback {
        void onInitComplete();

        void onRedirect(String packageName);

        void onUpdateAvailable(String storeUrl);
    }

    public final AA_Activity launcher;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final Callback callback;
    public final Activity activity;
    public final int version;

    public SettingsListener(AA_Activity launcher, SharedPreferences.Editor editor, Dialog dialog, Callback callback, Activity activity, int version) {
        this.launcher = launcher;
        this.editor = editor;
        this.dialog = dialog;
        this.callback = callback;
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onResponse(JSONObject response) {
    }
}
