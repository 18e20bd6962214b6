// Stand-in for the AMap 3D map SDK (com.amap.api.maps): how the device's own location is drawn.
// Nothing is drawn here; the style calls are accepted and ignored.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean visible) {
        return this;
    }
}
