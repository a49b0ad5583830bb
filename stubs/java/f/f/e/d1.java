// Stand-in for IronSource's f.f.e.d1 (programmatic interstitial manager).
package f.f.e;

public class d1 {

    public boolean a;

    /** Activity resumed (true) or paused. */
    public void A(boolean resumed) {
        this.a = resumed;
    }
}
