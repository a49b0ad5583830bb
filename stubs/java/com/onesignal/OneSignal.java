// Stand-in for the push-notification SDK com.onesignal.OneSignal, here only for its notification-opened handler type.
package com.onesignal;

public class OneSignal {

    /**
     * Push-notification handler.
     */
    public interface NotificationOpenedHandler {
    }
}
