package cn.zenbedex.android.device.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import external.text.codec.StringCodec;

class StubProxy implements IProviderService {
    public IBinder remote;

    StubProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getServiceName() throws RemoteException {
        return readString(IBinder.FIRST_CALL_TRANSACTION);
    }

    @Override
    public String getVersionName() throws RemoteException {
        return readString(IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    @Override
    public String getSdkVersion() throws RemoteException {
        return readString(IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    // One call without arguments that answers a string.
    private String readString(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringCodec.decode("", "", ""));
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    String queryWithArgs(String first, String second, String third) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringCodec.decode("", "", ""));
            data.writeString(first);
            data.writeString(second);
            data.writeString(third);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
