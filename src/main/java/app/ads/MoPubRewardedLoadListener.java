/*
 * Follows one MoPub rewarded video from load to close. dialog is dismissed once the video loads,
 * starts or closes. A load failure or playback error passes all three inputs on to
 * manager.showIronSourceRewarded. On close, adCloseListener receives the rewarded flag.
 */
package app.ads;

import android.app.Dialog;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

/**
 * Follows a MoPub rewarded video that was requested: it is shown once loaded when
 * isVideoAdLoading, its close reports whether it played to the end, and a load or play failure
 * goes on to IronSource.
 */
public class MoPubRewardedLoadListener implements MoPubRewardedVideoListener {

    public final AdManager                 manager;
    public final Dialog                    dialog;
    public final boolean                   isVideoAdLoading;
    public final AdManager.AdCloseListener adCloseListener;
    /**
     * Starts false for each listener and is set only by onRewardedVideoCompleted, so a video
     * closed before completion reports false.
     */
    public boolean                         rewarded;

    public MoPubRewardedLoadListener(AdManager manager, Dialog dialog, boolean isVideoAdLoading, AdManager.AdCloseListener adCloseListener) {
        this.manager = manager;
        this.dialog = dialog;
        this.isVideoAdLoading = isVideoAdLoading;
        this.adCloseListener = adCloseListener;
    }

    /**
     * Checking isShowing keeps the repeated calls from load, start and close harmless once the
     * dialog is already gone.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        dismissDialog();
        if (isVideoAdLoading) {
            MoPubRewardedVideos.showRewardedVideo(adUnitId);
        }
    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        // The dialog is not dismissed here, so it stays up and is handed on, together with the
        // same flag and close listener, to the IronSource attempt.
        manager.showIronSourceRewarded(isVideoAdLoading, adCloseListener, dialog);
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {
        dismissDialog();
    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
        manager.showIronSourceRewarded(isVideoAdLoading, adCloseListener, dialog);
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) { }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        dismissDialog();
        if (adCloseListener != null) {
            // The second argument is always false from this listener; with a null adCloseListener
            // the close goes unreported.
            adCloseListener.onResult(rewarded, false);
        }
    }

    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        rewarded = true;
    }
}
