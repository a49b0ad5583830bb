// Stand-in for IronSource's f.f.e.h0 (the ad units).
package f.f.e;

public enum h0 {
    REWARDED_VIDEO,
    INTERSTITIAL,
    OFFERWALL,
    BANNER
}
