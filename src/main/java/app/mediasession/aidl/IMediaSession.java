/*
 * Minimal Binder wrapper for a media session interface: asInterface turns an IBinder into an
 * IMediaSession, while Proxy only holds the remote binder and declares no calls of its own.
 */
package app.mediasession.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMediaSession extends IInterface {
    public static abstract class Stub extends Binder implements IMediaSession {

        public static class Proxy implements IMediaSession {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static IMediaSession asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the object itself when the binder lives in this process and implements the
            // interface. In every other case the binder is wrapped in a Proxy.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            return !(localInterface instanceof IMediaSession) ? new Proxy(binder) : (IMediaSession) localInterface;
        }
    }
}
