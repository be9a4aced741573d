/*
 * A server side of MarkerDelegate. asInterface turns an IBinder into either the local marker
 * object or a MarkerProxy. dispatchTransact decodes codes 16, 6 and 17 and calls the subclass's
 * implementation, then writes the no-exception header and the result.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerStub extends BinderStub implements MarkerDelegate {
    /**
     * For null input this returns null. Otherwise it returns the in-process object registered
     * under the marker descriptor, or a new proxy around the binder.
     */
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return localInterface instanceof MarkerDelegate ? (MarkerDelegate) localInterface : new MarkerProxy(binder);
    }

    protected MarkerStub() {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    /**
     * Decodes the codes that MarkerProxy sends: 16 isSameMarker, 6 getTitle, 17 getZIndex.
     */
    @Override
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 16:
                // The incoming binder goes back through asInterface. A marker from this process
                // therefore arrives as its local object, and a remote one as a proxy.
                boolean same = isSameMarker(asInterface(data.readStrongBinder()));
                // The header has to come before the value, matching the proxy's readException
                // followed by its read.
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, same);
                return true;
            case 6:
                String title = getTitle();
                reply.writeNoException();
                reply.writeString(title);
                return true;
            case 17:
                int zIndex = getZIndex();
                reply.writeNoException();
                reply.writeInt(zIndex);
                return true;
            default:
                return false;
        }
    }
}
