/*
 * Reacts to one IronSource banner request for a given container. On load it hides the optional
 * text view and shows the banner layout in the container. On failure it passes the same container
 * and text view to manager.nextBannerPlatform.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * A fresh IronSource banner request: a loaded banner replaces the container's content, a failure
 * goes on to the next platform.
 */
public final class IronSourceBannerListener implements BannerListener {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;
    public final IronSourceBannerLayout banner;

    public IronSourceBannerListener(AdManager manager, TextView textView, ViewGroup viewGroup, IronSourceBannerLayout banner) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
        this.banner = banner;
    }

    @Override
    public void onBannerAdLoaded() {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // removeAllViews must come before addView, since adding a banner that is still attached to
        // this container throws; with a null container the banner is never placed.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(banner);
        }
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        manager.nextBannerPlatform(viewGroup, textView);
    }

    /**
     * Clicks need no handling, so the method is left empty.
     */
    @Override
    public void onBannerAdClicked() { }
}
