/*
 * Three argument-free string queries to a bound service, each able to throw RemoteException.
 */
package app.ipc.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IService extends IInterface {
    String getToken() throws RemoteException;

    String getName() throws RemoteException;

    String getVersion() throws RemoteException;
}
