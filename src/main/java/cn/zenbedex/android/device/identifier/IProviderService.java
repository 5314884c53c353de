/*
 * Binder interface with three string getters; each call can fail with RemoteException across the
 * process boundary.
 */
package cn.zenbedex.android.device.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface IProviderService extends IInterface {
    String getServiceName() throws RemoteException;

    String getVersionName() throws RemoteException;

    String getSdkVersion() throws RemoteException;
}
