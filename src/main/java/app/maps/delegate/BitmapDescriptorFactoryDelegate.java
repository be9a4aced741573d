/*
 * A Binder interface that returns a BitmapDescriptor for an integer id.
 */
package app.maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import app.maps.descriptor.BitmapDescriptor;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    BitmapDescriptor getBitmapDescriptor(int id) throws RemoteException;
}
