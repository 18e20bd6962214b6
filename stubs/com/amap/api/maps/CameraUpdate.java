// Stand-in for the AMap 3D map SDK (com.amap.api.maps): one change of the camera, applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final float zoomBy;
    final Float zoomTo;
    final CameraPosition position;

    CameraUpdate(float zoomBy, Float zoomTo, CameraPosition position) {
        this.zoomBy = zoomBy;
        this.zoomTo = zoomTo;
        this.position = position;
    }
}
