package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Once AdMob is ready: creates and loads its interstitial, whose close lets the waiting screen
 * open and loads the next one, and starts the banner and native preloads.
 */
public final class AdMobInitListener implements OnInitializationCompleteListener {

    public final AdManager manager;

    public AdMobInitListener() {this.manager = AdManager.instance;}

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        InterstitialAd interstitial = new InterstitialAd(AdManager.activity);
        interstitial.setAdUnitId(AdManager.admobInterstitialId);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                manager.clearInterstitialCallback();
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
        manager.admobInterstitial = interstitial;
        manager.loadAdmobBanner();
        manager.loadAdmobNative();
    }
}
