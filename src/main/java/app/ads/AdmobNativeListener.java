/*
 * Reacts to one AdMob native ad load by hiding the optional text view and rendering the ad into
 * the container through NativeAdRenderer.renderAdmob.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A fresh AdMob native request: the loaded ad replaces the container's content.
 */
public final class AdmobNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;

    public AdmobNativeListener(AdManager manager, TextView textView, ViewGroup viewGroup) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // viewGroup has no null check here because renderAdmob calls removeAllViews and addView on
        // it, so the caller must always supply a container.
        new NativeAdRenderer(AdManager.activity).renderAdmob(ad, viewGroup);
    }
}
