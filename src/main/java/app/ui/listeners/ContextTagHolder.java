/*
 * Holds a Context and a tag equal to the class's simple name, and is typed as a OneSignal
 * notification-opened handler.
 */
package app.ui.listeners;

import android.content.Context;

import com.onesignal.OneSignal;

public class ContextTagHolder implements OneSignal.NotificationOpenedHandler {

    public String tag = ContextTagHolder.class.getSimpleName();
    public Context context;

    public ContextTagHolder(Context context) {
        this.context = context;

    }
}
