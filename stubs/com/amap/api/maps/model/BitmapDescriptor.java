// Stand-in for the AMap 3D map SDK (com.amap.api.maps): an icon for the map, from a bitmap or a
// drawable resource. The map draws nothing, so the icon keeps neither.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
