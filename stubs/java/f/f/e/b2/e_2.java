// Stand-in for IronSource's f.f.e.b2.e_2 (the logger manager); writes to android.util.Log.
package f.f.e.b2;

import android.util.Log;

public class e_2 {

    private static final e_2 logger = new e_2();

    public static e_2 c() {
        return logger;
    }

    /**
     * Level 0 is debug, 1 info, 2 warning, 3 error.
     */
    public void a(d_2.a tag, String message, int level) {
        Log.println(Log.DEBUG + level, tag.name(), message);
    }

    public void b(d_2.a tag, String message, Throwable error) {
        Log.e(tag.name(), message, error);
    }
}
