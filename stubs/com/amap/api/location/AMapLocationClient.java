// Stand-in for the AMap location SDK (com.amap.api.location): the location client. A fix is the
// newest last-known location of Android's GPS and network providers (GPS wins with gpsFirst). The
// address comes from android.location.Geocoder, else from the nearest place of the place list in
// com.amap.api.services.core.PlaceList, and the city and area codes from that place list. Fixes
// reach the listener on the main looper: one after startLocation() with onceLocation, otherwise
// one every interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locateTask = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    /**
     * Stops and drops the listener; the client delivers nothing afterwards.
     */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        AMapLocation location = fix();
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(locateTask, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation fix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocationQualityReport report = qualityReport(manager);
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        Location gps;
        Location network;
        try {
            gps = mode == AMapLocationClientOption.AMapLocationMode.Battery_Saving ? null
                    : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            network = mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors ? null
                    : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            report.setGpsStatus(AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION);
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission", report);
        }
        Location best = gps;
        if (best == null || (network != null && !option.isGpsFirst() && network.getTime() > best.getTime())) {
            best = network;
        }
        if (best == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no last known location from the GPS or network provider", report);
        }
        AMapLocation location = new AMapLocation(best);
        location.setLocationType(best == gps ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        if (best == gps && best.getExtras() != null) {
            report.setGPSSatellites(best.getExtras().getInt("satellites"));
        }
        location.setLocationQualityReport(report);
        if (option.isNeedAddress()) {
            setAddress(location);
        }
        return location;
    }

    private AMapLocationQualityReport qualityReport(LocationManager manager) {
        AMapLocationQualityReport report = new AMapLocationQualityReport();
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            report.setGpsStatus(AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER);
        } else if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            report.setGpsStatus(AMapLocationQualityReport.GPS_STATUS_MODE_SAVING);
        } else if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            report.setGpsStatus(AMapLocationQualityReport.GPS_STATUS_OFF);
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        report.setWifiAble(wifi != null && wifi.isWifiEnabled());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network != null) {
            report.setNetworkType(network.getTypeName());
        }
        return report;
    }

    /**
     * Fills the address from the Geocoder's first answer or, when it has none, from the nearest
     * place of the place list within 5 km; the fields stay empty when neither knows the spot.
     */
    private void setAddress(AMapLocation location) {
        List<Address> addresses = null;
        if (Geocoder.isPresent()) {
            try {
                addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                addresses = null;
            }
        }
        if (addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            location.setCountry(orEmpty(address.getCountryName()));
            location.setProvince(orEmpty(address.getAdminArea()));
            location.setCity(orEmpty(city));
            location.setDistrict(orEmpty(address.getSubLocality()));
            location.setAddress(orEmpty(address.getAddressLine(0)));
            location.setPoiName(orEmpty(address.getFeatureName()));
        } else {
            PoiItem place = PlaceList.nearest(location.getLatitude(), location.getLongitude(), 5000);
            if (place == null) {
                return;
            }
            location.setCountry("中国");
            location.setProvince(place.getProvinceName());
            location.setCity(place.getCityName());
            location.setDistrict(place.getAdName());
            location.setAddress(place.getProvinceName() + place.getAdName() + place.getSnippet());
            location.setPoiName(place.getTitle());
        }
        location.setCityCode(PlaceList.cityCodeOf(location.getCity()));
        location.setAdCode(PlaceList.adCodeOf(location.getCity(), location.getDistrict()));
    }

    private static AMapLocation failure(int errorCode, String errorInfo, AMapLocationQualityReport report) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(errorCode);
        location.setErrorInfo(errorInfo);
        location.setLocationDetail(errorInfo);
        location.setLocationQualityReport(report);
        return location;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
