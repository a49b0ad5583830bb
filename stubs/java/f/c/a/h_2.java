// Stand-in for the library copy f.c.a.h_2 (Glide's RequestBuilder), handing on to the real Glide request.
package f.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class h_2 {

    public final RequestManager a;
    public RequestBuilder<Drawable> b;

    public h_2(RequestManager manager) {
        this.a = manager;
    }

    /** load(url). */
    public h_2 j(String url) {
        b = a.load(url);
        return this;
    }

    /** diskCacheStrategy(strategy). */
    public h_2 d(f.c.a.m.u.k strategy) {
        b = b.diskCacheStrategy(strategy.a);
        return this;
    }

    /** into(imageView). */
    public void w(ImageView imageView) {
        b.into(imageView);
    }
}
