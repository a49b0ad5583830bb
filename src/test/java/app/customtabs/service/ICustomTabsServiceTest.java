/*
 * Checks that the client proxy for the custom tabs service writes each call into a parcel in the
 * order the receiving side reads it. FakeService stands in for the remote binder: it records the
 * transaction code and the decoded arguments, then replies with its preset boolean. Each test sets
 * that answer, calls a proxy method and checks both the returned result and what FakeService
 * decoded. The proxy reaches FakeService in-process, so a callback binder that is sent arrives as
 * the very same object.
 */
package app.customtabs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {

    /** Plays the service: reads each call as the receiving side would and answers {@code answer}. */
    static class FakeService extends Binder {
        /**
         * These fields keep the data of the last transaction that carried them. flags changes only
         * on code 2, callback on every other code, and url, extras and others only on code 4, so
         * values from earlier calls stay until overwritten.
         */
        int code;
        long flags;
        IBinder callback;
        Uri url;
        Bundle extras;
        List<Bundle> others;
        boolean answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int f) {
            this.code = code;
            // The proxy writes the interface token before any argument; enforceInterface reads it
            // and throws if it does not match this descriptor, so the reads below start at the
            // first real argument.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 carries only a long. Every other code handled here starts with the callback
            // binder.
            if (code == 2) {
                flags = data.readLong();
            } else {
                callback = data.readStrongBinder();
                if (code == 4) {
                    // A nullable parcelable is preceded by an int flag: 0 means null and nothing
                    // follows, nonzero means the object comes next. Reads must follow the proxy's
                    // write order (url, extras, then the list), or later fields decode from the
                    // wrong bytes.
                    url = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                    extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // A list written as null comes back as null here, which the all-null call at
                    // the end of the last test relies on.
                    others = data.createTypedArrayList(Bundle.CREATOR);
                }
            }
            // The proxy reads the exception header before the result, so this header must come
            // first; the boolean then goes back as an int, 1 or 0.
            reply.writeNoException();
            reply.writeInt(answer ? 1 : 0);
            return true;
        }
    }

    /**
     * The methods do nothing; the stub is needed only as a binder whose identity can be checked
     * after the trip.
     */
    static class Callback extends ICustomTabsCallback.Stub {
        public void onNavigationEvent(int e, Bundle b) { }
        public void extraCallback(String s, Bundle b) { }
        public void onMessageChannelReady(Bundle b) { }
        public void onPostMessage(String s, Bundle b) { }
        public void onRelationshipValidationResult(int r, Uri u, boolean ok, Bundle b) { }
        public Bundle extraCallbackWithResult(String s, Bundle b) { return null; }
    }

    FakeService service = new FakeService();
    /**
     * JUnit creates a new test instance for each test method, so every test gets a fresh fake and
     * proxy.
     */
    ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(service);

    @Test
    public void warmupSendsItsFlagsAsCallTwo() throws Exception {
        service.answer = true;
        assertTrue(proxy.warmup(42L));
        assertEquals(2, service.code);
        assertEquals(42L, service.flags);
        service.answer = false;
        // Flags of 0 still travel as call 2; answer false comes back through the reply int 0.
        assertFalse(proxy.warmup(0L));
    }

    @Test
    public void newSessionSendsTheCallbackBinderAsCallThree() throws Exception {
        Callback callback = new Callback();
        service.answer = true;
        assertTrue(proxy.newSession(callback));
        assertEquals(3, service.code);
        assertSame(callback, service.callback);
    }

    @Test
    public void mayLaunchUrlSendsItsArgumentsInOrderAsCallFour() throws Exception {
        Callback callback = new Callback();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Bundle other = new Bundle();
        other.putInt("n", 7);
        service.answer = true;
        assertTrue(proxy.mayLaunchUrl(callback, Uri.parse("https://example.com/a"), extras, Arrays.asList(other)));
        assertEquals(4, service.code);
        assertSame(callback, service.callback);
        assertEquals("https://example.com/a", service.url.toString());
        assertEquals("v", service.extras.getString("k"));
        assertEquals(7, service.others.get(0).getInt("n"));

        service.answer = false;
        // The call before this one left every field non-null, so these nulls show that this call's
        // null flags and null list were read and stored.
        assertFalse(proxy.mayLaunchUrl(null, null, null, null));
        assertNull(service.callback);
        assertNull(service.url);
        assertNull(service.extras);
        assertNull(service.others);
    }
}
