package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.descriptor.BitmapDescriptor;

public final class BitmapDescriptorFactoryProxy extends BinderProxy implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final BitmapDescriptor getBitmapDescriptor(int i) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeInt(i);
        // Transaction code 1 and the single int argument must match the remote interface's layout
        // exactly.
        createRequestParcel = transactForReply(1, createRequestParcel);
        BitmapDescriptor asInterface = BitmapDescriptor.BitmapDescriptorStub.asInterface(createRequestParcel.readStrongBinder());
        // transactForReply has already recycled the request, so only the reply is released here.
        createRequestParcel.recycle();
        return asInterface;
    }
}
