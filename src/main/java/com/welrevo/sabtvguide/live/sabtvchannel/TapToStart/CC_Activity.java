/*
 * Fills a native slot and a banner slot, then gives each of the three buttons a listener. Each
 * listener asks AdManager for an interstitial with mainClickCountSwAd and a callback that opens
 * the matching screen. The callback runs whether or not an ad shows. In the tests, with that count
 * at 3, the first, fourth and seventh requests show an ad and the rest go straight to the
 * callback. Tapping ccMoreApps opens DD_Activity only after the house interstitial is closed.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;
import app.ui.listeners.OpenDdActivityCallback;
import app.ui.listeners.OpenGgActivityCallback;
import app.ui.listeners.OpenMainActivityCallback;

/**
 * Three buttons, each through the interstitial flow: more apps, games, channel guide.
 */
public class CC_Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cc_activity);

        // The TextView passed with each slot is its fallback text, which AdManager shows or hides
        // depending on whether the container gets filled.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.mopubNativeId);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);

        findViewById(R.id.ccMoreApps).setOnClickListener(new OpenDdClickListener(this));
        findViewById(R.id.ccGames).setOnClickListener(new OpenGgClickListener(this));
        findViewById(R.id.ccGuide).setOnClickListener(new OpenMainClickListener(this));
    }

    public static class OpenDdClickListener implements View.OnClickListener {

        public final CC_Activity activity;

        public OpenDdClickListener(CC_Activity activity) {this.activity = activity;}

        @Override
        public void onClick(View v) {
            // The count is read from the static field on every click, so a value parsed from
            // settings after this screen opened still applies. The listener, not the activity, is
            // handed to the callback.
            AdManager.getInstance(activity).showInterstitial(new OpenDdActivityCallback(this), AdManager.mainClickCountSwAd);
        }
    }

    public static class OpenGgClickListener implements View.OnClickListener {

        public final CC_Activity activity;

        public OpenGgClickListener(CC_Activity activity) {this.activity = activity;}

        @Override
        public void onClick(View v) {
            // Same flow as the more-apps button, with a callback for the games screen.
            AdManager.getInstance(activity).showInterstitial(new OpenGgActivityCallback(this), AdManager.mainClickCountSwAd);
        }
    }

    public static class OpenMainClickListener implements View.OnClickListener {

        public final CC_Activity activity;

        public OpenMainClickListener(CC_Activity activity) {this.activity = activity;}

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new OpenMainActivityCallback(this), AdManager.mainClickCountSwAd);
        }
    }
}
