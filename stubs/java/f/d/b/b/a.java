// Stand-in for the IronSource helpers copied into f.d.b.b.a (the IronSource facade); no ad ever fills.
package f.d.b.b;

import android.app.Activity;

import f.f.e.b2.c_2;
import f.f.e.k0;
import f.f.e.l0;

public class a {

    /** Integration check; the stand-in has no adapters to check. */
    public static void q1(Activity activity) {
    }

    /** The error for a key whose value is not valid. */
    public static c_2 l(String key, String value, String reason) {
        return new c_2(506, "Init Fail - " + key + " value " + value + " is not valid - " + reason);
    }

    /** The plugin framework part of the init event; the app has none. */
    public static String j1() {
        return "";
    }

    public static k0 w(Activity activity, f.f.e.v size) {
        return new k0(activity, size);
    }

    /** Interstitial ready: never, as no ad fills. */
    public static boolean y0() {
        return false;
    }

    /** Loads an interstitial; the app sets no interstitial listener to report to. */
    public static void J0() {
    }

    /** Shows an interstitial; none is ever ready. */
    public static void g1() {
    }

    /**
     * Shows a rewarded video. None is ever available, so the show failure reaches the listener
     * set through e1, later on the main thread.
     */
    public static void h1() {
        l0 sdk = l0.c_2.a;
        if (!sdk.c.p()) {
            sdk.h.j(new c_2(509, "Show Fail - No ads to show"));
        }
    }

    public static void e1(f.f.e.d2.o listener) {
        l0.c_2.a.h.a = listener;
    }
}
