/*
 * A base receiver for Binder calls. It registers itself under a descriptor and lets Binder handle
 * system transaction codes. For call codes it first checks the interface token, then hands the
 * parcel to dispatchTransact, which subclasses override to decode their own codes.
 */
package app.maps.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    /**
     * attachInterface makes queryLocalInterface with this descriptor return this object, so
     * callers in the same process skip the proxy.
     */
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder. Lower codes
        // must carry this interface's token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws a SecurityException when the parcel's token does not match
            // this stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return dispatchTransact(code, data, reply, flags);
    }

    /**
     * Subclasses override this. The base version runs throw null, which raises a
     * NullPointerException.
     */
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
