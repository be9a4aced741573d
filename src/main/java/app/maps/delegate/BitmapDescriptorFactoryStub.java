/*
 * A server side of BitmapDescriptorFactoryDelegate. asInterface chooses between a local object and
 * a BitmapDescriptorFactoryProxy, and dispatchTransact turns transaction code 1 into a call to the
 * subclass's getBitmapDescriptor.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.descriptor.BitmapDescriptor;

public abstract class BitmapDescriptorFactoryStub extends BinderStub implements BitmapDescriptorFactoryDelegate {
    /**
     * A null binder gives null. A binder in the same process returns its own local object
     * directly. Any other binder is wrapped in a new proxy.
     */
    public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        return localInterface instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) localInterface : new BitmapDescriptorFactoryProxy(binder);
    }

    protected BitmapDescriptorFactoryStub() {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    /**
     * Decodes the one code that BitmapDescriptorFactoryProxy sends: 1 getBitmapDescriptor(int).
     */
    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Returning false for any other code tells Binder this call was not handled.
            return false;
        }
        BitmapDescriptor descriptor = getBitmapDescriptor(data.readInt());
        // The no-exception header goes before the result, because the proxy calls readException
        // before it reads the binder.
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, descriptor);
        return true;
    }
}
