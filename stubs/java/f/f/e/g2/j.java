// Stand-in for IronSource's f.f.e.g2.j (device and event-data helpers).
package f.f.e.g2;

import android.content.Context;

import org.json.JSONObject;

public class j {

    public static j e = new j();

    /** The web view's user agent. */
    public String a_4;
    public Context b;

    public void H(Context context, String userAgent) {
        this.b = context;
        this.a_4 = userAgent;
    }

    /** The general data an event starts from; the stand-in has none to add. */
    public static JSONObject u(boolean isMediation) {
        return new JSONObject();
    }

    /** Whether AndroidX is on the class path. */
    public static boolean B() {
        try {
            Class.forName("androidx.core.app.ActivityCompat");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
