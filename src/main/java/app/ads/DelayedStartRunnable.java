package app.ads;

/**
 * Goes on with the start through the listener's callback when run.
 */
public class DelayedStartRunnable implements Runnable {

    public final SettingsListener settingsListener;

    public DelayedStartRunnable(SettingsListener settingsListener) {this.settingsListener = settingsListener;}

    @Override
    public void run() {
        settingsListener.callback.onInitComplete();
    }
}
