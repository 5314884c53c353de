/*
 * Turns a raw IBinder into an IRemoteService: asInterface returns the in-process implementation
 * when the binder has one, otherwise a Proxy. Each Proxy method packs at most one string into a
 * Parcel and sends one synchronous transaction. The codes count up from FIRST_CALL_TRANSACTION in
 * declaration order, so they must match the serving side's numbering.
 */
package app.remote.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of the bound remote id service: each call is one binder transaction answering a string.
public class RemoteServiceStub {
    // Interface names are hidden like the SDK's other strings.
    private static final String DESCRIPTOR = "";

    public static IRemoteService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IRemoteService) {
            return (IRemoteService) local;
        }
        return new Proxy(binder);
    }

    private static class Proxy implements IRemoteService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private String call(int code, String arg) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // getVersionName passes null, so its parcel holds only the interface token; a null
                // package name is sent the same way, with no string written.
                if (arg != null) {
                    data.writeString(arg);
                }
                remote.transact(code, data, reply, 0);
                // Rethrows any exception the service wrote into the reply before the string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels return to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public String queryByName(String packageName) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION, packageName);
        }

        @Override
        public String getVersionName() throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 1, null);
        }

        @Override
        public String queryPackage(String packageName) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 2, packageName);
        }
    }
}
