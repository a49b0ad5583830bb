/*
 * Counts started activities and remembers the latest started or resumed one; the constructor
 * registers it with the Application. When the count goes from 0 to 1, it shows the app-open ad
 * loaded earlier on currentActivity. With no ad loaded yet, it starts a load instead, so the first
 * foreground only loads and a later one can show.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ui.listeners.AppOpenAdCallback;

/**
 * Follows the activities' lifecycle: keeps the activity on top, and shows a loaded app-open ad
 * when the app comes to the foreground (started activities go from 0 to 1).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Static; while it is true, showAdIfAvailable does not show an ad.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;
    /**
     * Read by showAdIfAvailable to host the ad and by BackPressHandler to pick the screen to
     * finish.
     */
    public Activity currentActivity;
    public int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        // Only success is handled, so after a failed load appOpenAd stays null and the next
        // foreground tries again.
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    /**
     * With none loaded, starts a load; otherwise shows the loaded ad unless one is on screen.
     */
    public void showAdIfAvailable() {
        if (appOpenAd == null) {
            loadAd();
        } else if (!isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the old count, so 0 becomes 1 and triggers. When switching
        // screens, Android starts the new activity before it stops the old one, so the count goes
        // from 1 to 2 and back without triggering.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaches 0 only when no activity is started, which arms the next onActivityStarted.
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
