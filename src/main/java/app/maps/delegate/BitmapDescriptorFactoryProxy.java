/*
 * A client side of BitmapDescriptorFactoryDelegate that sends getBitmapDescriptor over Binder and
 * turns the returned binder into a BitmapDescriptor.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.descriptor.BitmapDescriptor;

public final class BitmapDescriptorFactoryProxy extends BinderProxy implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final BitmapDescriptor getBitmapDescriptor(int id) throws RemoteException {
        Parcel request = createRequestParcel();
        request.writeInt(id);
        // Code 1 and the single int argument must match what
        // BitmapDescriptorFactoryStub.dispatchTransact reads.
        Parcel reply = transactForReply(1, request);
        BitmapDescriptor descriptor = BitmapDescriptor.BitmapDescriptorStub.asInterface(reply.readStrongBinder());
        // transactForReply hands the reply to this method, so it is recycled here once the binder
        // has been read.
        reply.recycle();
        return descriptor;
    }
}
