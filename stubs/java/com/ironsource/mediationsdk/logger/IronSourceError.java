// Stand-in for IronSource's com.ironsource.mediationsdk.logger.IronSourceError (code and message).
package com.ironsource.mediationsdk.logger;

/**
 * Pairs an error code with its message.
 */
public class IronSourceError {

    public int errorCode;
    public String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
