// Stand-in for the IronSource helper copied into f.d.b.b.a.
package f.d.b.b;

public class a {

    /** The plugin framework part of the init event; the app has none. */
    public static String j1() {
        return "";
    }
}
