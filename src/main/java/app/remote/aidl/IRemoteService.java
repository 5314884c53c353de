/*
 * Three string queries to a bound service; the first and third take a package name.
 */
package app.remote.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    String queryByName(String packageName) throws RemoteException;

    String getVersionName() throws RemoteException;

    String queryPackage(String packageName) throws RemoteException;
}
