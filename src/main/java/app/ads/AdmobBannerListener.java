/*
 * Reacts to one AdMob banner request for a given container: on load it hides the text view and
 * shows adView in the container, and on failure it passes the same container and text view to
 * manager.nextBannerPlatform. Either view may be null.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * A fresh AdMob banner request: a loaded banner replaces the container's content, a failure
 * goes on to the next platform.
 */
public final class AdmobBannerListener extends AdListener {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;
    public final AdView    adView;

    public AdmobBannerListener(AdManager manager, TextView textView, ViewGroup viewGroup, AdView adView) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        // Without a container the banner loads but is never shown. removeAllViews clears what the
        // container held and must come first, because addView throws if adView still has a parent,
        // for example after a second load into the same container.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.nextBannerPlatform(viewGroup, textView);
    }
}
