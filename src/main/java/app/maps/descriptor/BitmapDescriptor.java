/*
 * Declares the binder contract for bitmap descriptors. asInterface turns a received binder into a
 * BitmapDescriptor: it returns the local stub object when the binder lives in this process and
 * wraps the binder in a BitmapDescriptorProxy otherwise. Stub and proxy both pass DESCRIPTOR to
 * their superclasses, so the token must be identical on both sides.
 */
package app.maps.descriptor;

import android.os.IBinder;
import android.os.IInterface;

import app.maps.delegate.BinderProxy;
import app.maps.delegate.BinderStub;

/**
 * Binder interface of a bitmap descriptor that the maps service hands out. Only its binder crosses
 * the process boundary.
 */
public interface BitmapDescriptor extends IInterface {
    String DESCRIPTOR = "app.maps.descriptor.BitmapDescriptor";

    abstract class BitmapDescriptorStub extends BinderStub implements BitmapDescriptor {
        protected BitmapDescriptorStub() {
            super(DESCRIPTOR);
        }

        public static BitmapDescriptor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null result from queryLocalInterface, or a local object of another type, is
            // treated as a remote binder.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof BitmapDescriptor ? (BitmapDescriptor) local : new BitmapDescriptorProxy(binder);
        }
    }

    final class BitmapDescriptorProxy extends BinderProxy implements BitmapDescriptor {
        BitmapDescriptorProxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
