// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker on the map. Its info window is
// the view the map's InfoWindowAdapter gives, shown inside the MapView (see AMap).
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private String title;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final void setPosition(LatLng position) {
        this.position = position;
    }

    public final String getTitle() {
        return title;
    }

    public final void showInfoWindow() {
        map.showInfoWindow(this);
    }

    @Override
    public String toString() {
        return "Marker " + title + " at " + position;
    }
}
