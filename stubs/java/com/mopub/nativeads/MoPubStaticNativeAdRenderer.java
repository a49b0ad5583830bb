// Stand-in for MoPub's MoPubStaticNativeAdRenderer: registered with MoPubNative, never renders.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
