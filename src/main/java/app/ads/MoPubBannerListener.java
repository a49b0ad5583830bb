/*
 * Reacts to one MoPub banner request for a given container. On load it hides the optional text
 * view and shows moPubView in the container. On failure it hands the same container and text view
 * to manager.nextBannerPlatform; the other banner events are ignored.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * A fresh MoPub banner request: a loaded banner replaces the container's content, a failure
 * goes on to the next platform.
 */
public final class MoPubBannerListener implements MoPubView.BannerAdListener {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;
    public final MoPubView moPubView;

    public MoPubBannerListener(AdManager manager, TextView textView, ViewGroup viewGroup, MoPubView moPubView) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
        this.moPubView = moPubView;
    }

    @Override
    public void onBannerLoaded(MoPubView view) {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // The stored moPubView is added rather than the callback's view argument; clearing the
        // container first keeps addView from throwing when a later load re-adds the same view.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(moPubView);
        }
    }

    @Override
    public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
        // The error code is ignored, so any failure leads to the same fallback.
        manager.nextBannerPlatform(viewGroup, textView);
    }

    @Override
    public void onBannerClicked(MoPubView view) { }

    @Override
    public void onBannerExpanded(MoPubView view) { }

    @Override
    public void onBannerCollapsed(MoPubView view) { }
}
