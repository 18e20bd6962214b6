// Stand-in for the AMap 3D map SDK (com.amap.api.maps): what a new marker looks like. Only the
// position and title are kept; the icon, draggable and flat settings are accepted and ignored.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;

    public final MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public final MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public final MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public final MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public final MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
