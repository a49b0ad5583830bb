package app.ads;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Once MoPub is ready: creates and loads its interstitial, whose close lets the waiting screen
 * open and loads the next one, and starts the banner and native preloads.
 */
public final class MoPubInitListener implements SdkInitializationListener {

    public final AdManager manager;

    public MoPubInitListener() {this.manager = AdManager.instance;}

    @Override
    public void onInitializationFinished() {
        MoPubInterstitial interstitial = new MoPubInterstitial(AdManager.activity, AdManager.mopubInterstitialId);
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial ad) { }

            @Override
            public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode errorCode) { }

            @Override
            public void onInterstitialShown(MoPubInterstitial ad) { }

            @Override
            public void onInterstitialClicked(MoPubInterstitial ad) { }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial ad) {
                manager.clearInterstitialCallback();
                ad.load();
            }
        });
        interstitial.load();
        manager.mopubInterstitial = interstitial;
        manager.loadMoPubBanner();
        manager.loadMoPubNative();
    }
}
