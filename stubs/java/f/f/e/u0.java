// Stand-in for IronSource's f.f.e.u0 (the init manager); init completes later on the main thread.
package f.f.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class u0 {

    private static final u0 manager = new u0();

    /**
     * Init states.
     */
    public enum b {
        NOT_INIT,
        INIT_IN_PROGRESS,
        INIT_FAILED,
        INITIATED
    }

    public b a = b.NOT_INIT;
    public final List<Object> c = new ArrayList<>();
    public String e;
    public String g;

    public static u0 d() {
        return manager;
    }

    public void h(b state) {
        this.a = state;
    }

    /** Registers an init listener. */
    public void a(Object listener) {
        c.add(listener);
    }

    /**
     * Starts init with the app key and user id. There is no server to ask, so init completes
     * later on the main thread with nothing to serve.
     */
    public void f(Activity activity, String appKey, String userId) {
        this.e = appKey;
        this.g = userId;
        h(b.INIT_IN_PROGRESS);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                h(b.INITIATED);
            }
        });
    }
}
