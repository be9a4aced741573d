/*
 * Checks that marker and bitmap-descriptor calls made through the proxy classes, which are built
 * only from a binder, give the same answers as the plain objects behind that binder. A PlainMarker
 * is wrapped in a MarkerProxy and a PlainBitmapDescriptorFactory in a
 * BitmapDescriptorFactoryProxy. The test then compares titles, z-indexes, marker identity and
 * descriptor identity, and ends with a transaction code the marker does not handle.
 */
package app.maps.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.maps.host.PlainBitmapDescriptorFactory;
import app.maps.host.PlainMarker;

@RunWith(RobolectricTestRunner.class)
public class MapsBinderTest {

    @Test
    public void proxiesCarryCallsAcrossTheBinder() throws Exception {
        PlainMarker marker = new PlainMarker("Head office", 3);
        MarkerProxy proxy = new MarkerProxy(marker.asBinder());
        assertEquals("Head office", proxy.getTitle());
        assertEquals(3, proxy.getZIndex());
        // isSameMarker compares binders, so the proxy matches the marker it was built from and not
        // a second PlainMarker with other values.
        assertTrue(proxy.isSameMarker(marker));
        assertFalse(proxy.isSameMarker(new PlainMarker("ATM", 1)));
        // The test expects asInterface, given the binder of an object in this process, to return
        // that same object and not a new proxy.
        assertSame(marker, MarkerStub.asInterface(marker.asBinder()));

        PlainBitmapDescriptorFactory factory = new PlainBitmapDescriptorFactory();
        BitmapDescriptorFactoryProxy descriptors = new BitmapDescriptorFactoryProxy(factory.asBinder());
        // The factory keeps one descriptor per id in a SparseArray, so asking twice for id 7, once
        // directly and once through the proxy, must give the identical object.
        assertSame(factory.getBitmapDescriptor(7), descriptors.getBitmapDescriptor(7));
        // A different id makes a new descriptor, so ids 8 and 7 must not share one.
        assertFalse(descriptors.getBitmapDescriptor(8) == descriptors.getBitmapDescriptor(7));
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        // Code 99 with the marker's interface token is expected to be refused: transact returns
        // false instead of throwing.
        assertFalse(marker.transact(99, unknown, Parcel.obtain(), 0));
    }
}
