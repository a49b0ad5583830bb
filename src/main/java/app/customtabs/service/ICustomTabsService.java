/*
 * Binder client for a custom tabs service: each Proxy method writes the service's interface token
 * and its arguments into a pooled Parcel, sends a blocking transaction under a fixed code,
 * rethrows any exception the remote side wrote, and reads one int back as the boolean result.
 * Proxy keeps the IBinder it was built with and hands it out from asBinder. The codes 2, 3 and 4
 * and the order of writes in each method have to match what the receiving side reads, or the
 * arguments get misread.
 */
package app.customtabs.service;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public abstract class Stub extends Binder implements ICustomTabsService {
        public static class Proxy implements ICustomTabsService {
            /**
             * The IBinder every transaction goes through, returned unchanged by asBinder.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token has to come first, because the receiving side checks it before
                    // reading any argument.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Code 2 selects warmup on the remote side, and flag 0 makes the call
                    // synchronous, so it blocks until the reply parcel has been filled.
                    this.remote.transact(2, _data, _reply, 0);
                    // This runs before the result is read: if the remote method threw, the
                    // exception is rethrown here and the int is never read.
                    _reply.readException();
                    // The boolean travels as an int, so 1 or any other nonzero value gives true
                    // and 0 gives false.
                    if (_reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback goes across as a binder object so that the service can call
                    // back into this process.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Here a null callback is accepted and written as a null binder.
                    _data.writeStrongBinder(callback != null ? (ICustomTabsCallback.Stub) callback : null);
                    // Presence flag 1 followed by the Uri's own parcel form, or flag 0 alone for
                    // null, so the reader knows whether a Uri follows.
                    if (url != null) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Extras take the same presence flag; null extras are sent as absent.
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // writeTypedList writes the element count and then each Bundle, and a null
                    // list is written as count -1.
                    _data.writeTypedList(otherLikelyBundles);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
