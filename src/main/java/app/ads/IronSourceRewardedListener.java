package app.ads;

/**
 * The rewarded listener AdManager registers when no reward is pending: it records the placement
 * and ends the pending state on a show failure, as the listeners in showIronSourceRewarded do.
 */
public final class IronSourceRewardedListener implements f.f.e.d2.o {

    public final AdManager manager;

    public IronSourceRewardedListener(AdManager manager) {this.manager = manager;}

    @Override
    public void j(f.f.e.b2.c_2 error) {
        manager.rewardPending = false;
    }

    @Override
    public void k(f.f.e.c2.m placement) {
        manager.rewardPlacement = placement;
    }

    @Override
    public void onRewardedVideoAdClosed() { }

    @Override
    public void h(boolean available) { }

    @Override
    public void l(f.f.e.c2.m placement) { }

    @Override
    public void onRewardedVideoAdOpened() { }
}
