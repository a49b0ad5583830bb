// Stand-in for IronSource's com.ironsource.adapters.supersonicads.SupersonicConfig (adapter configuration).
package com.ironsource.adapters.supersonicads;

/**
 * One shared instance holds the client-side-callbacks flag.
 */
public class SupersonicConfig {

    private static final SupersonicConfig config = new SupersonicConfig();

    public boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj() {
        return config;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        this.clientSideCallbacks = clientSideCallbacks;
    }
}
