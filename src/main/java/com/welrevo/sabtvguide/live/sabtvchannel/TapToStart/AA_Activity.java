/*
 * Sends the app's package name and version code as a JSON POST to the settings URL while a
 * non-cancelable loading dialog is up. The reply goes to SettingsListener, which gets this
 * activity as its Callback. The three Callback methods here are the ways the start can end:
 * onInitComplete opens the next screen after a second, and onRedirect and onUpdateAvailable
 * replace the loading dialog with a store dialog. A network error, or a reply that fails to parse,
 * also ends in onInitComplete.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;
import app.ads.DelayedStartRunnable;
import app.ads.SettingsListener;
import app.network.AppSettingsRequest;
import app.ui.listeners.OpenBbActivityRunnable;
import app.ui.listeners.OpenUrlClickListener;

import org.json.JSONObject;

/**
 * Launcher. Fetches the app's settings from the settings server, then opens BB_Activity, or shows
 * the redirect or update dialog. An unreachable server goes on as a normal start.
 */
public class AA_Activity extends Activity implements SettingsListener.Callback {

    public boolean needInternetFlag = false;
    public Handler delayHandler;
    public DelayedStartRunnable delayedStart;
    public final Handler handler = new Handler();
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deliverResponse writes through AdManager.prefs, which the AdManager sets up.
        AdManager.getInstance(this);
        // Non-cancelable, so back cannot skip the settings step; only onInitComplete or
        // showStoreDialog dismisses it.
        dialog = new AlertDialog.Builder(this).setMessage(R.string.loading_settings).setCancelable(false).show();
        int version = 0;
        try {
            // If the lookup fails, version stays 0, and 0 is then sent in the body and handed to
            // SettingsListener.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: package x.y at version 12 gives {"package":"x.y","version":12}.
        String body = "{\"package\":\"" + getPackageName() + "\",\"version\":" + version + "}";
        SettingsListener settingsListener = new SettingsListener(this, getSharedPreferences("ad_pref", MODE_PRIVATE).edit(), dialog, this, this, version);
        // Volley delivers both transport failures and the ParseError built in parseNetworkResponse
        // here, so an unreadable reply also leads to a normal start.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No settings: the app goes on with its defaults.
                onInitComplete();
            }
        };
        Volley.newRequestQueue(this).add(new AppSettingsRequest<JSONObject>(Request.Method.POST, getString(R.string.settings_url), body, settingsListener, errorListener) {
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Takes the charset from the Content-Type header, or UTF-8 when none is given;
                    // a bad charset name or a non-JSON body throws, and the catch turns that into
                    // a ParseError.
                    String charset = HttpHeaderParser.parseCharset(response.headers, "utf-8");
                    return Response.success(new JSONObject(new String(response.data, charset)), HttpHeaderParser.parseCacheHeaders(response));
                } catch (Exception e) {
                    return Response.error(new ParseError(e));
                }
            }
        });
    }

    @Override
    public void onInitComplete() {
        dialog.dismiss();
        // The handler was created along with the activity, so the runnable runs on the main looper
        // 1000 ms after the dialog closes.
        handler.postDelayed(new OpenBbActivityRunnable(this), 1000);
    }

    @Override
    public void onRedirect(String packageName) {
        // Appends the package name to the store details address to build the page the button
        // opens.
        showStoreDialog(R.string.redirect_title, R.string.redirect_message, R.string.redirect_button,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    @Override
    public void onUpdateAvailable(String storeUrl) {
        showStoreDialog(R.string.update_title, R.string.update_message, R.string.update_button, storeUrl);
    }

    /**
     * Replaces the loading dialog with one whose only button opens the store page.
     */
    public void showStoreDialog(int title, int message, int button, String url) {
        dialog.dismiss();
        // The button gets a null listener here, and its click listener is replaced only after
        // show, because getButton returns the button once the dialog is shown. Clicks then go to
        // OpenUrlClickListener, which receives the dialog, instead of the builder's handling,
        // which would dismiss the dialog on click.
        AlertDialog storeDialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(button, null).setCancelable(false).show();
        storeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new OpenUrlClickListener(this, url, storeDialog));
    }
}
