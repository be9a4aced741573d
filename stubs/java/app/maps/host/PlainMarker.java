/*
 * Stand-in for a marker of the maps service, a host these machines lack: it only keeps a title and
 * a z-index behind the MarkerStub binder.
 */
package app.maps.host;

import app.maps.delegate.MarkerDelegate;
import app.maps.delegate.MarkerStub;

public class PlainMarker extends MarkerStub {
    private final String title;
    private final int zIndex;

    public PlainMarker(String title, int zIndex) {
        this.title = title;
        this.zIndex = zIndex;
    }

    @Override
    public boolean isSameMarker(MarkerDelegate other) {
        return other != null && other.asBinder() == asBinder();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }
}
