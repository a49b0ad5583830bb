// Stand-in for IronSource's listeners wrapper (the SDK's field l0.h): hands callbacks to the app's listener on the main thread.
package f.f.e.d2;

import android.os.Handler;
import android.os.Looper;

public class n {

    /**
     * The rewarded-video listener last set through f.d.b.b.a.e1. It is read when a callback is
     * delivered.
     */
    public o a;

    /** Rewarded-video availability changed. */
    public void u(final boolean available, f.f.e.b2.c_2 error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (a != null) {
                    a.h(available);
                }
            }
        });
    }

    /** Offerwall availability changed; the app sets no offerwall listener. */
    public void p(boolean available, f.f.e.b2.c_2 error) {
    }

    /** A rewarded-video show failed. */
    public void j(final f.f.e.b2.c_2 error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (a != null) {
                    a.j(error);
                }
            }
        });
    }
}
