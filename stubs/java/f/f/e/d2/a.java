// Stand-in for IronSource's f.f.e.d2.a (BannerListener).
package f.f.e.d2;

public interface a {

    /** The banner loaded. */
    void l();

    /** The banner failed to load. */
    void c(f.f.e.b2.c_2 error);

    void k();
}
