// Stand-in for MoPub's MoPubErrorCode: the error its loads report.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
