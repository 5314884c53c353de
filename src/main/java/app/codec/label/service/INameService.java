/*
 * Three string queries to a bound service; two take a package name, and any may throw
 * RemoteException.
 */
package app.codec.label.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface INameService extends IInterface {
    String lookupLabel(String packageName) throws RemoteException;

    String getLabel() throws RemoteException;

    String getAlias(String packageName) throws RemoteException;
}
