package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * The rewarded listener AdManager registers when no reward is pending: it records the placement
 * and ends the pending state on a show failure, as the listeners in showIronSourceRewarded do.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {

    public final AdManager manager;

    public IronSourceRewardedListener(AdManager manager) {this.manager = manager;}

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        manager.rewardPending = false;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        manager.rewardPlacement = placement;
    }

    @Override
    public void onRewardedVideoAdClosed() { }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) { }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) { }

    @Override
    public void onRewardedVideoAdOpened() { }
}
