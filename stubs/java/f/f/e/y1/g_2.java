// Stand-in for IronSource's f.f.e.y1.g_2 (the rewarded-video event manager); events are only logged.
package f.f.e.y1;

import android.util.Log;

public class g_2 {

    private static final g_2 manager = new g_2();

    public static g_2 C() {
        return manager;
    }

    /**
     * There is no event server in the stand-in, so the event is written to the log.
     */
    public void k(f.f.c.b event) {
        Log.d("IronSourceEvents", event.toString());
    }
}
