// Stand-in for IronSource's listeners wrapper (the SDK's field l0.h): hands callbacks to the app's listener on the main thread.
package f.f.e.d2;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class n {

    /**
     * The rewarded-video listener last set through IronSource.setRewardedVideoListener. It is read
     * when a callback is delivered.
     */
    public RewardedVideoListener a;

    /** Rewarded-video availability changed. */
    public void u(final boolean available, IronSourceError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (a != null) {
                    a.onRewardedVideoAvailabilityChanged(available);
                }
            }
        });
    }

    /** Offerwall availability changed; the app sets no offerwall listener. */
    public void p(boolean available, IronSourceError error) {
    }

    /** A rewarded-video show failed. */
    public void j(final IronSourceError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (a != null) {
                    a.onRewardedVideoAdShowFailed(error);
                }
            }
        });
    }
}
