// Stand-in for the AMap search SDK (com.amap.api.services): searches the place list in
// com.amap.api.services.core.PlaceList. A place matches when the keyword (if any) is in its name,
// address, district or city, its category is one of the query's "|"-separated categories (if any),
// and it lies in the query's city (city name, city code or area code; if any). With a bound, only
// places within the radius count, nearest first, each with its distance. The first pageSize results
// reach the listener on the main looper with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PlaceList.all()) {
            if (!query.matches(item)) {
                continue;
            }
            if (bound != null) {
                float[] metres = new float[1];
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), metres);
                if (metres[0] > bound.range) {
                    continue;
                }
                item.setDistance(Math.round(metres[0]));
            }
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, (a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        return new ArrayList<>(found.subList(0, Math.min(found.size(), query.pageSize)));
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;

        public Query(String query, String category) {
            this(query, category, "");
        }

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        boolean matches(PoiItem item) {
            boolean keyword = query.isEmpty() || item.getTitle().contains(query) || item.getSnippet().contains(query)
                    || item.getAdName().contains(query) || item.getCityName().contains(query);
            boolean type = category.isEmpty() || Arrays.asList(category.split("\\|")).contains(item.getTypeDes());
            boolean inCity = city.isEmpty() || city.equals(item.getCityName()) || city.equals(item.getCityCode())
                    || city.equals(item.getAdCode());
            return keyword && type && inCity;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /**
         * A circle of radius metres around center.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
