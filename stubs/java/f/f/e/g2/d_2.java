// Stand-in for IronSource's f.f.e.g2.d_2 (ContextProvider): holds the current activity and the application context.
package f.f.e.g2;

import android.app.Activity;
import android.content.Context;

public class d_2 {

    private static final d_2 provider = new d_2();

    public Activity a;
    public Context b;

    public static d_2 b() {
        return provider;
    }

    /** The current activity, or the application context when none was set. */
    public Context a() {
        return a != null ? a : b;
    }
}
