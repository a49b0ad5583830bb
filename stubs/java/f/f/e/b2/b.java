// Stand-in for IronSource's f.f.e.b2.b (logger by category); writes to android.util.Log.
package f.f.e.b2;

import android.util.Log;

public enum b {
    INTERNAL,
    API;

    public void h(String message) {
        Log.v(name(), message);
    }

    public void d(String message) {
        Log.e(name(), message);
    }
}
