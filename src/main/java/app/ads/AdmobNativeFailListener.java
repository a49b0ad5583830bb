/*
 * Reacts to one AdMob native request by handing its container and text view to
 * manager.nextNativePlatform when the load fails; a successful load is handled by
 * AdmobNativeListener.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

/**
 * A failed AdMob native request goes on to the next platform.
 */
public final class AdmobNativeFailListener extends AdListener {

    public final AdManager manager;
    public final TextView  textView;
    public final ViewGroup viewGroup;

    public AdmobNativeFailListener(AdManager manager, TextView textView, ViewGroup viewGroup) {
        this.manager = manager;
        this.textView = textView;
        this.viewGroup = viewGroup;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is ignored, so every failure cause leads to the same next step.
        manager.nextNativePlatform(viewGroup, textView);
    }
}
