package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.nativeads.NativeAd;
import com.welrevo.sabtvguide.live.sabtvchannel.R;

/**
 * Puts a loaded native ad's view in a container, in place of what the container held.
 */
public final class NativeAdRenderer {

    public final Activity activity;

    public NativeAdRenderer(Activity activity) {this.activity = activity;}

    public void renderAdmob(UnifiedNativeAd ad, ViewGroup container) {
        View adView = LayoutInflater.from(activity).inflate(R.layout.mopub_native_ad_layout, container, false);
        ((TextView) adView.findViewById(R.id.native_title)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.native_text)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.native_cta)).setText(ad.getCallToAction());
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * The MoPub ad builds its view from the renderer registered with its request
     * (mopub_native_ad_layout) and fills it itself.
     */
    public void renderMoPub(NativeAd ad, ViewGroup container) {
        View adView = ad.createAdView(activity, container);
        ad.prepare(adView);
        ad.renderAdView(adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
