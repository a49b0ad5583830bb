// Stand-in for IronSource's static facade com.ironsource.mediationsdk.IronSource; no ad ever fills.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import f.f.e.l0;

public class IronSource {

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** Interstitial ready: never, as no ad fills. */
    public static boolean isInterstitialReady() {
        return false;
    }

    /** Loads an interstitial; the app sets no interstitial listener to report to. */
    public static void loadInterstitial() {
    }

    /** Shows an interstitial; none is ever ready. */
    public static void showInterstitial() {
    }

    /**
     * Shows a rewarded video. None is ever available, so the show failure reaches the listener
     * set through setRewardedVideoListener, later on the main thread.
     */
    public static void showRewardedVideo() {
        l0 sdk = l0.c_2.a;
        if (!sdk.c.p()) {
            sdk.h.j(new IronSourceError(509, "Show Fail - No ads to show"));
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        l0.c_2.a.h.a = listener;
    }
}
