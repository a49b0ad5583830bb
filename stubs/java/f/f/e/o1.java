// Stand-in for IronSource's f.f.e.o1 (rewarded-video manager); no ad ever fills.
package f.f.e;

import android.app.Activity;

public class o1 {

    public Activity a;
    public boolean b;

    /** Activity resumed (true) or paused. */
    public void B(Activity activity, boolean resumed) {
        this.a = activity;
        this.b = resumed;
    }

    /** Rewarded video available: never, as no ad fills. */
    public boolean p() {
        return false;
    }
}
