// Stand-in for MoPub's NativeErrorCode: the error its native loads report.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
