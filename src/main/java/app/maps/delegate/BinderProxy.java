package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface. It writes requests tagged with the descriptor and reads the
 * replies.
 */
public class BinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BinderProxy(IBinder iBinder, String str) {
        binder = iBinder;
        descriptor = str;
    }

    protected final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token lets the receiving side check that the request is meant for this interface.
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    /**
     * Always recycles the request parcel. The caller owns the returned reply and must recycle it.
     */
    protected final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    protected final void transactVoid(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
