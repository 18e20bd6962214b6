// Not part of AMap: the small place list that the AMap stand-ins search instead of AMap's servers
// (PoiSearch), and where the location client looks up city and area codes, and the address when
// Android's Geocoder has none. Plain data; coordinates are approximate.
package com.amap.api.services.core;

import android.location.Location;

import java.util.ArrayList;

public final class PlaceList {

    // title, address, latitude, longitude, province, province code, city, city code, district,
    // area code (adcode), postcode, type code, category
    private static final String[][] PLACES = {
            {"天安门广场", "东长安街", "39.903740", "116.397827", "北京市", "110000", "北京市", "010", "东城区", "110101", "100006", "110105", "风景名胜"},
            {"王府井百货大楼", "王府井大街255号", "39.914240", "116.410650", "北京市", "110000", "北京市", "010", "东城区", "110101", "100006", "060101", "购物服务"},
            {"北京站", "毛家湾胡同甲13号", "39.902820", "116.427150", "北京市", "110000", "北京市", "010", "东城区", "110101", "100005", "150200", "交通设施服务"},
            {"北京协和医院", "帅府园1号", "39.912890", "116.417650", "北京市", "110000", "北京市", "010", "东城区", "110101", "100730", "090101", "医疗保健服务"},
            {"国家大剧院", "西长安街2号", "39.903640", "116.389550", "北京市", "110000", "北京市", "010", "西城区", "110102", "100031", "140600", "科教文化服务"},
            {"三里屯太古里", "三里屯路19号", "39.933870", "116.454480", "北京市", "110000", "北京市", "010", "朝阳区", "110105", "100027", "060101", "购物服务"},
            {"中关村广场", "中关村大街", "39.983420", "116.315960", "北京市", "110000", "北京市", "010", "海淀区", "110108", "100080", "120201", "商务住宅"},
            {"外滩", "中山东一路", "31.240270", "121.490520", "上海市", "310000", "上海市", "021", "黄浦区", "310101", "200002", "110105", "风景名胜"},
            {"东方明珠广播电视塔", "世纪大道1号", "31.239700", "121.499760", "上海市", "310000", "上海市", "021", "浦东新区", "310115", "200120", "110105", "风景名胜"},
            {"上海虹桥站", "申贵路1500号", "31.194140", "121.320470", "上海市", "310000", "上海市", "021", "闵行区", "310112", "201105", "150200", "交通设施服务"},
            {"广州塔", "阅江西路222号", "23.106440", "113.324520", "广东省", "440000", "广州市", "020", "海珠区", "440105", "510310", "110105", "风景名胜"},
            {"天河城", "天河路208号", "23.132190", "113.322960", "广东省", "440000", "广州市", "020", "天河区", "440106", "510620", "060101", "购物服务"},
            {"深圳市民中心", "福中三路", "22.543300", "114.059600", "广东省", "440000", "深圳市", "0755", "福田区", "440304", "518048", "130101", "政府机构及社会团体"},
            {"深圳湾公园", "滨海大道", "22.510830", "113.950000", "广东省", "440000", "深圳市", "0755", "南山区", "440305", "518054", "110101", "风景名胜"},
    };

    private PlaceList() {
    }

    /**
     * A fresh copy of every place, so callers may set distances on them.
     */
    public static ArrayList<PoiItem> all() {
        ArrayList<PoiItem> items = new ArrayList<>();
        for (String[] p : PLACES) {
            PoiItem item = new PoiItem(
                    new LatLonPoint(Double.parseDouble(p[2]), Double.parseDouble(p[3])), p[0], p[1]);
            item.setProvinceName(p[4]);
            item.setProvinceCode(p[5]);
            item.setCityName(p[6]);
            item.setCityCode(p[7]);
            item.setAdName(p[8]);
            item.setAdCode(p[9]);
            item.setPostcode(p[10]);
            item.setTypeCode(p[11]);
            item.setTypeDes(p[12]);
            items.add(item);
        }
        return items;
    }

    /**
     * The place nearest to the point within maxMetres, with its distance set; null when none is.
     */
    public static PoiItem nearest(double latitude, double longitude, int maxMetres) {
        PoiItem nearest = null;
        for (PoiItem item : all()) {
            float[] metres = new float[1];
            Location.distanceBetween(latitude, longitude, item.getLatLonPoint().getLatitude(),
                    item.getLatLonPoint().getLongitude(), metres);
            if (metres[0] <= maxMetres && (nearest == null || metres[0] < nearest.getDistance())) {
                item.setDistance(Math.round(metres[0]));
                nearest = item;
            }
        }
        return nearest;
    }

    /**
     * The city code of a city named in the list; "" for any other city.
     */
    public static String cityCodeOf(String city) {
        for (String[] p : PLACES) {
            if (p[6].equals(city)) {
                return p[7];
            }
        }
        return "";
    }

    /**
     * The area code of a district of a city in the list; "" for any other district.
     */
    public static String adCodeOf(String city, String district) {
        for (String[] p : PLACES) {
            if (p[6].equals(city) && p[8].equals(district)) {
                return p[9];
            }
        }
        return "";
    }
}
