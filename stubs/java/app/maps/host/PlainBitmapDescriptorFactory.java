/*
 * Stand-in for the bitmap descriptor factory of the maps service, a host these machines lack: it
 * hands out one descriptor per resource id behind the BitmapDescriptorFactoryStub binder.
 */
package app.maps.host;

import android.util.SparseArray;

import app.maps.delegate.BitmapDescriptorFactoryStub;
import app.maps.descriptor.BitmapDescriptor;

public class PlainBitmapDescriptorFactory extends BitmapDescriptorFactoryStub {
    private final SparseArray<BitmapDescriptor> descriptors = new SparseArray<>();

    @Override
    public BitmapDescriptor getBitmapDescriptor(int id) {
        BitmapDescriptor descriptor = descriptors.get(id);
        if (descriptor == null) {
            descriptor = new BitmapDescriptor.BitmapDescriptorStub() {
            };
            descriptors.put(id, descriptor);
        }
        return descriptor;
    }
}
