// Stand-in for the library copy f.c.a.m.u.k (Glide's DiskCacheStrategy), handing on to the real one.
package f.c.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k {

    /** Caches everything. */
    public static final k a_4 = new k(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy a;

    public k(DiskCacheStrategy strategy) {
        this.a = strategy;
    }
}
