/*
 * A Binder interface for a marker: compare it with another marker, and read its title and z-index.
 */
package app.maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface MarkerDelegate extends IInterface {
    boolean isSameMarker(MarkerDelegate other) throws RemoteException;

    String getTitle() throws RemoteException;

    int getZIndex() throws RemoteException;
}
