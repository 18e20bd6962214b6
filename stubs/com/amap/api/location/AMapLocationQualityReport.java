// Stand-in for the AMap location SDK (com.amap.api.location): how a fix was obtained.
package com.amap.api.location;

public class AMapLocationQualityReport {
    public static final int GPS_STATUS_OK = 0;
    public static final int GPS_STATUS_NOGPSPROVIDER = 1;
    public static final int GPS_STATUS_OFF = 2;
    public static final int GPS_STATUS_MODE_SAVING = 3;
    public static final int GPS_STATUS_NOGPSPERMISSION = 4;

    private boolean wifiAble;
    private int gpsStatus = GPS_STATUS_OK;
    private int gpsSatellites;
    private String networkType = "UNKNOWN";

    public void setWifiAble(boolean wifiAble) {
        this.wifiAble = wifiAble;
    }

    public boolean isWifiAble() {
        return wifiAble;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public int getGPSStatus() {
        return gpsStatus;
    }

    public void setGPSSatellites(int gpsSatellites) {
        this.gpsSatellites = gpsSatellites;
    }

    public int getGPSSatellites() {
        return gpsSatellites;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getNetworkType() {
        return networkType;
    }

    /**
     * Time spent on the network for the fix; always 0 here, where no server is asked.
     */
    public long getNetUseTime() {
        return 0;
    }
}
