// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map's controls and gestures (kept only;
// the map draws no controls).
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public final boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public final boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public final void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public final boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }
}
