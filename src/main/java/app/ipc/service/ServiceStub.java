/*
 * Turns a raw IBinder into an IService: asInterface returns the in-process implementation when the
 * binder has one, otherwise a Proxy whose methods each send one synchronous transaction with no
 * argument. The codes run from FIRST_CALL_TRANSACTION in declaration order and must match the
 * serving side's numbering.
 */
package app.ipc.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of the bound id service: each call is one binder transaction answering a string.
public class ServiceStub {
    // Interface names are hidden like the SDK's other strings.
    private static final String DESCRIPTOR = "";

    public static IService asInterface(IBinder binder) {
        // Null in, null out; callers check the result.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IService) {
            return (IService) local;
        }
        return new Proxy(binder);
    }

    private static class Proxy implements IService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private String call(int code) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(code, data, reply, 0);
                // Rethrows an exception the service wrote into the reply before the string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // Parcels are recycled even when the transaction throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public String getToken() throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION);
        }

        @Override
        public String getName() throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 1);
        }

        @Override
        public String getVersion() throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 2);
        }
    }
}
