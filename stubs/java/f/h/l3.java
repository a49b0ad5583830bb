// Stand-in for the library copy f.h.l3 (OneSignal), here only for its push-notification handler type.
package f.h;

public class l3 {

    /**
     * Push-notification handler.
     */
    public interface u {
    }
}
