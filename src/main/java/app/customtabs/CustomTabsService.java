/*
 * Declares three calls to a custom tabs service and a client-side binder proxy that performs them
 * across processes. Each proxy method obtains request and reply parcels, writes the interface
 * token and its arguments, and issues a synchronous transact with a fixed transaction code. It
 * then rethrows any remote exception stored in the reply and turns the reply's int into a boolean.
 * Both parcels are recycled in finally, even when an exception escapes.
 */
package app.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean mayLaunchUrl(s.b_2 callback, Bundle bundle) throws RemoteException;

    boolean newSession(s.b_2 callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {
        public final static int NO_FLAGS = 0;

        public static final class Proxy implements CustomTabsService {
            /**
             * The remote binder that every call goes through; asBinder returns it unchanged.
             */
            public final IBinder mRemote;

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    // The same descriptor string is written first in all three calls.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0);
                    // If transact returns false the reply stays empty: readException finds no
                    // exception and readInt returns 0, so warmup reports false.
                    if (!this.mRemote.transact(2, data, reply, 0)) {
                        int flags = Stub.NO_FLAGS;
                    }
                    // Rethrows an exception that the service wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(s.b_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // writeStrongBinder requires the callback to be an IBinder; a null callback
                    // writes a null binder.
                    data.writeStrongBinder(callback);
                    if (!this.mRemote.transact(3, data, reply, 0)) {
                        int flags = Stub.NO_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(s.b_2 callback, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Starts true and turns false only when the reply int is 0, so any nonzero reply
                // means true, as in the other two methods.
                boolean result = true;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    // The bundle is written unconditionally, so it must be non-null or
                    // writeToParcel throws NullPointerException.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!this.mRemote.transact(10, data, reply, 0)) {
                        int flags = Stub.NO_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
