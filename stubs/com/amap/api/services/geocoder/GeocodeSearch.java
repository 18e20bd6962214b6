// Stand-in for the AMap search SDK (com.amap.api.services): the geocoder. The app only constructs
// it; addresses come from the location client (see AMapLocationClient).
package com.amap.api.services.geocoder;

import android.content.Context;

public final class GeocodeSearch {

    public GeocodeSearch(Context context) {
    }
}
