// Stand-in for IronSource's com.ironsource.mediationsdk.ISBannerSize: the app only picks one of the two sizes.
package com.ironsource.mediationsdk;

public class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize();
    public static final ISBannerSize SMART = new ISBannerSize();
}
