/*
 * Reacts to one MoPub native request. A loaded ad goes through NativeAdRenderer.renderMoPub into
 * the container after the optional text view is hidden. A failure hands the container and text
 * view to manager.nextNativePlatform.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * A fresh MoPub native request: the loaded ad replaces the container's content, a failure goes
 * on to the next platform.
 */
public final class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;

    public MoPubNativeListener(AdManager manager, TextView textView, ViewGroup viewGroup) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // The renderer builds, prepares and fills the ad view, then replaces the container's
        // content, so viewGroup must be non-null here.
        new NativeAdRenderer(AdManager.activity).renderMoPub(nativeAd, viewGroup);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // The error code is ignored; every failure takes the same fallback.
        manager.nextNativePlatform(viewGroup, textView);
    }
}
