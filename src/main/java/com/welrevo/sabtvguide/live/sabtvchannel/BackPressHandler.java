package com.welrevo.sabtvguide.live.sabtvchannel;

import android.app.Activity;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.App;

import app.ads.AdManager;

/**
 * Back on the guide screens: the interstitial flow first, then the screen is finished.
 */
public class BackPressHandler {

    /**
     * Finishes the activity on top as the Application tracks it. AdManager.activity can still name
     * a child screen that has closed.
     */
    public static void onBack() {
        Activity top = App.appOpenManager.currentActivity;
        AdManager.getInstance(top).showInterstitial(new FinishActivityCallback(top), AdManager.innerClickCountSwAd);
    }

    public static class FinishActivityCallback implements AdManager.InterstitialCallback {

        public final Activity activity;

        public FinishActivityCallback(Activity activity) {this.activity = activity;}

        @Override
        public void onDismiss() {
            activity.finish();
        }
    }
}
