/*
 * A client side of MarkerDelegate. Each method writes the descriptor token plus any argument,
 * sends a fixed transaction code, reads one value and recycles the reply.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MarkerProxy extends BinderProxy implements MarkerDelegate {
    MarkerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final boolean isSameMarker(MarkerDelegate other) throws RemoteException {
        Parcel request = createRequestParcel();
        // The other marker goes across as a binder, so the receiving stub can turn it back into a
        // MarkerDelegate.
        ParcelHelper.writeStrongInterface(request, other);
        // Codes 16, 6 and 17 must stay in step with the cases in MarkerStub.dispatchTransact.
        Parcel reply = transactForReply(16, request);
        boolean same = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return same;
    }

    @Override
    public final String getTitle() throws RemoteException {
        // No arguments are needed, so the request parcel carries only the interface token.
        Parcel reply = transactForReply(6, createRequestParcel());
        String title = reply.readString();
        reply.recycle();
        return title;
    }

    @Override
    public final int getZIndex() throws RemoteException {
        Parcel reply = transactForReply(17, createRequestParcel());
        int zIndex = reply.readInt();
        reply.recycle();
        return zIndex;
    }
}
