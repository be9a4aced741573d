/*
 * Encodes values for the maps binder transactions. A boolean goes out as the int 1 or 0 and comes
 * back true for any nonzero int. An interface goes out as its binder, or as a null binder when the
 * interface is null.
 */
package app.maps.delegate;

import android.os.IInterface;
import android.os.Parcel;

/**
 * How the maps binder interfaces put booleans and interfaces into a Parcel.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
