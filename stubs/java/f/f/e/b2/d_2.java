// Stand-in for IronSource's f.f.e.b2.d_2 (logger base), here only for its nested tag enum.
package f.f.e.b2;

public class d_2 {

    /**
     * Log tags.
     */
    public enum a {
        API
    }
}
