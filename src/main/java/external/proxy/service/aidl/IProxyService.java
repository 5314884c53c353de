/*
 * Remote calls of the bound service; each can fail with RemoteException.
 */
package external.proxy.service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IProxyService extends IInterface {
    String getLabel() throws RemoteException;

    void release() throws RemoteException;
}
