// Stand-in for IronSource's com.ironsource.mediationsdk.integration.IntegrationHelper.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {

    /** Integration check; the stand-in has no adapters to check. */
    public static void validateIntegration(Activity activity) {
    }
}
