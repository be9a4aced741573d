/*
 * Copies a Bundle's top-level entries into a new HashMap. Any other Parcelable, or null, yields an
 * empty map.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys and values of a Bundle handed over as a Parcelable.
 */
public final class ParcelableMapper {

    private ParcelableMapper() {
    }

    public static Map<String, Object> toMap(Parcelable parcelable) {
        Map<String, Object> map = new HashMap<>();
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            for (String key : bundle.keySet()) {
                // Values are copied by reference and nested Bundles are not flattened. For
                // example, a key holding a Bundle maps to that same Bundle.
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }
}
