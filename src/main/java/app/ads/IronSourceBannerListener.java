package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import f.f.e.k0;

/**
 * A fresh IronSource banner request: a loaded banner replaces the container's content, a failure
 * goes on to the next platform.
 */
public final class IronSourceBannerListener implements f.f.e.d2.a {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;
    public final k0        banner;

    public IronSourceBannerListener(AdManager manager, TextView textView, ViewGroup viewGroup, k0 banner) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
        this.banner = banner;
    }

    @Override
    public void l() {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(banner);
        }
    }

    @Override
    public void c(f.f.e.b2.c_2 error) {
        manager.nextBannerPlatform(viewGroup, textView);
    }

    @Override
    public void k() { }
}
