// Stand-in for IronSource's f.f.e.t (programmatic rewarded-video manager); no ad ever fills.
package f.f.e;

import android.app.Activity;

public class t {

    public Activity a;
    public boolean b;

    /** Activity resumed (true) or paused. */
    public void f(Activity activity, boolean resumed) {
        this.a = activity;
        this.b = resumed;
    }

    /** Rewarded video available: never, as no ad fills. */
    public boolean i() {
        return false;
    }
}
