/*
 * Wraps a service IBinder as an IProxyService. If the binder's local interface is already an
 * IProxyService, that object is returned; otherwise a Proxy marshals each call into Parcels. Both
 * methods go through call, which writes the interface token, sends the transaction and rethrows
 * any exception the service wrote. It then hands back the reply for the caller to read and
 * recycle.
 */
package external.proxy.service.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of the bound proxy id service: each call is one binder transaction.
public class ProxyServiceStub {
    // Interface names are hidden like the SDK's other strings.
    private static final String DESCRIPTOR = "";

    public static IProxyService asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder gives null rather than a proxy.
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IProxyService) {
            return (IProxyService) local;
        }
        return new Proxy(binder);
    }

    private static class Proxy implements IProxyService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * On success the caller owns the reply and must recycle it. On failure the reply is
         * recycled here before rethrowing, and data is recycled in every case.
         */
        private Parcel call(int code) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        @Override
        public String getLabel() throws RemoteException {
            Parcel reply = call(IBinder.FIRST_CALL_TRANSACTION);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void release() throws RemoteException {
            // Reads nothing from the reply, yet still rethrows an exception the service wrote.
            call(IBinder.FIRST_CALL_TRANSACTION + 1).recycle();
        }
    }
}
