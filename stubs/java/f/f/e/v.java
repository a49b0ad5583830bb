// Stand-in for IronSource's f.f.e.v (ISBannerSize).
package f.f.e;

public class v {

    public static final v d = new v("BANNER", 320, 50);
    public static final v f = new v("SMART", 0, 0);

    public String a;
    public int b, c;

    public v(String description, int width, int height) {
        this.a = description;
        this.b = width;
        this.c = height;
    }
}
