package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MarkerProxy extends BinderProxy implements MarkerDelegate {
    MarkerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final boolean isSameMarker(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, markerDelegate);
        // Codes 16, 6 and 17 in this class must match the remote interface's method numbering.
        Parcel reply = transactForReply(16, createRequestParcel);
        boolean d = ParcelHelper.readBoolean(reply);
        // transactForReply recycles only the request, so each reply is recycled here after it has
        // been read.
        reply.recycle();
        return d;
    }

    @Override
    public final String getTitle() throws RemoteException {
        // There are no arguments, so the request carries only the interface token.
        Parcel transactForReply = transactForReply(6, createRequestParcel());
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final int getZIndex() throws RemoteException {
        Parcel transactForReply = transactForReply(17, createRequestParcel());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }
}
