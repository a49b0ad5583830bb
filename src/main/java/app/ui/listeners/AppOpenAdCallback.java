/*
 * Tracks one full-screen app-open ad for AppOpenManager. Showing sets the shared static
 * isShowingAd flag, and dismissal clears the manager's ad reference, resets the flag and asks the
 * manager to load the next ad.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {this.manager = manager;}

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // The flag is cleared before loading, so the next ad can be shown as soon as it arrives.
        manager.loadAd();
    }

    /**
     * A failed show leaves appOpenAd and isShowingAd unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
