package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import android.app.Application;

/**
 * The Application: creates the AppOpenManager, which follows every activity from then on.
 */
public class App extends Application {

    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
