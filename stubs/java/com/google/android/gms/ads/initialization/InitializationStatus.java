// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the (empty) status handed to the listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
