// Stand-in for the AMap 3D map SDK (com.amap.api.maps): makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(1f, null, null);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(-1f, null, null);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(amount, null, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(0f, zoom, null);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(0f, null, position);
    }
}
