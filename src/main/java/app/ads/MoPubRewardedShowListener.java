package app.ads;

import android.app.Dialog;

/**
 * Follows a MoPub rewarded video that was already available, and so already shown when
 * isVideoAdLoading: a load report only dismisses the loading dialog, the rest is as for a
 * requested video.
 */
public final class MoPubRewardedShowListener extends MoPubRewardedLoadListener {

    public MoPubRewardedShowListener(AdManager manager, Dialog dialog, boolean isVideoAdLoading, AdManager.AdCloseListener adCloseListener) {
        super(manager, dialog, isVideoAdLoading, adCloseListener);
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        dismissDialog();
    }
}
