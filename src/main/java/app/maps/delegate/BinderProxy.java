/*
 * A base client for Binder calls. It stamps each request with the interface descriptor, sends it
 * to the wrapped IBinder, and rethrows any exception that the remote side wrote into the reply.
 * Subclasses build a request with createRequestParcel, write their arguments, then call
 * transactForReply or transactVoid with a transaction code.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * The interface token has to be the first thing in the parcel, because the receiving stub
     * checks it before it reads any argument.
     */
    protected final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * The request is recycled in every case. On success the caller owns the returned reply and
     * must recycle it after reading. readException rethrows an exception that the remote side
     * wrote into the reply.
     */
    protected final Parcel transactForReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /**
     * For calls with no result. Both parcels are recycled here, so the caller must not touch the
     * request afterwards.
     */
    protected final void transactVoid(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
