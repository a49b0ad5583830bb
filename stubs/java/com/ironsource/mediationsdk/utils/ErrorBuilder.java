// Stand-in for IronSource's com.ironsource.mediationsdk.utils.ErrorBuilder.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {

    /** The error for a key whose value is not valid. */
    public static IronSourceError buildInvalidKeyValueError(String key, String value, String reason) {
        return new IronSourceError(506, "Init Fail - " + key + " value " + value + " is not valid - " + reason);
    }
}
