package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerStub extends BinderStub implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Returns the local object when it is in-process and a MarkerProxy otherwise. A null
        // binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return queryLocalInterface instanceof MarkerDelegate ? (MarkerDelegate) queryLocalInterface : new MarkerProxy(iBinder);
    }

    protected MarkerStub() {
        super(null);
    }
}
