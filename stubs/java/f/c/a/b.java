// Stand-in for the library copy f.c.a.b (Glide), handing on to the real Glide.
package f.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class b {

    /** Glide.with(context). */
    public static h_2 d(Context context) {
        return new h_2(Glide.with(context));
    }
}
