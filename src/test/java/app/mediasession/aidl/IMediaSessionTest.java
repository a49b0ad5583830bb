/*
 * Checks how IMediaSession.Stub.asInterface turns a binder into a session. Null gives null. A
 * binder whose local interface under the session descriptor is an IMediaSession is returned as it
 * is. Any other binder, including one with an unrelated interface attached under the same
 * descriptor, is wrapped in a Proxy that keeps that binder.
 */
package app.mediasession.aidl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMediaSessionTest {

    /**
     * Must equal the descriptor the stub looks up, or the local-interface case below would fall
     * through to a proxy.
     */
    static final String DESCRIPTOR = "android.support.v4.media.session.IMediaSession";

    @Test
    public void asInterfaceReturnsNullForNull() {
        assertNull(IMediaSession.Stub.asInterface(null));
    }

    @Test
    public void asInterfaceReturnsTheLocalSession() {
        IMediaSession.Stub session = new IMediaSession.Stub() {
            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        // Registers the session under the descriptor so queryLocalInterface finds it and
        // asInterface can return it directly.
        session.attachInterface(session, DESCRIPTOR);
        assertSame(session, IMediaSession.Stub.asInterface(session));
    }

    @Test
    public void asInterfaceWrapsAnyOtherBinderInAProxy() {
        Binder plain = new Binder();
        Binder foreign = new Binder();
        // This binder answers the descriptor lookup with an object that is not an IMediaSession,
        // so asInterface must not cast it.
        foreign.attachInterface(new IInterface() {
            @Override
            public IBinder asBinder() {
                return null;
            }
        }, DESCRIPTOR);
        // plain has no local interface at all. Both binders must end up wrapped in a proxy.
        for (IBinder binder : new IBinder[]{plain, foreign}) {
            IMediaSession session = IMediaSession.Stub.asInterface(binder);
            assertTrue(session instanceof IMediaSession.Stub.Proxy);
            assertSame(binder, session.asBinder());
        }
    }
}
