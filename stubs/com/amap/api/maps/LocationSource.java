// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the app's source of the device location for
// the map. The map activates it when my-location is turned on and deactivates it when turned off.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
