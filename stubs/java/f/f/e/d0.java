// Stand-in for IronSource's f.f.e.d0 (interstitial manager).
package f.f.e;

public class d0 {

    public boolean a;

    /** Activity resumed (true) or paused. */
    public void s(boolean resumed) {
        this.a = resumed;
    }
}
