/*
 * Process-wide singleton with three jobs: it holds the latest AMap location as LiveData,
 * normalizes province names and runs reverse geocoding. setLocation pushes a fix to observers of
 * getLocation. reverseGeocode wraps a fresh GeocodeSearch in a Flowable: ReverseGeocodeSource
 * issues the query on subscription and GeocodeCanceller detaches its listener on cancel.
 */
package com.bravatro.hanhan.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.bravatro.hanhan.application.XChatApplication;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LocationManager {
    /**
     * Starts with no value, so observers receive nothing until the first setLocation.
     */
    private MutableLiveData<AMapLocation> location = new MutableLiveData<>();
    /**
     * Filled once from the constructor and only read afterwards. Keys are the raw names to match;
     * values are the display form.
     */
    private final HashMap<String, String> provinceNames = new HashMap<>();

    // 自治区和特别行政区使用简称，其余省份补全“省”后缀
    private void initProvinceNames() {
        provinceNames.put("内蒙古自治区", "内蒙古");
        provinceNames.put("广西壮族自治区", "广西");
        provinceNames.put("西藏自治区", "西藏");
        provinceNames.put("宁夏回族自治区", "宁夏");
        provinceNames.put("新疆维吾尔自治区", "新疆");
        provinceNames.put("香港特别行政区", "香港");
        provinceNames.put("澳门特别行政区", "澳门");
        provinceNames.put("广东", "广东省");
        provinceNames.put("河北", "河北省");
        provinceNames.put("山西", "山西省");
        provinceNames.put("辽宁", "辽宁省");
        provinceNames.put("吉林", "吉林省");
        provinceNames.put("江苏", "江苏省");
        provinceNames.put("浙江", "浙江省");
        provinceNames.put("安徽", "安徽省");
        provinceNames.put("福建", "福建省");
        provinceNames.put("江西", "江西省");
        provinceNames.put("山东", "山东省");
        provinceNames.put("河南", "河南省");
        provinceNames.put("湖北", "湖北省");
        provinceNames.put("湖南", "湖南省");
        provinceNames.put("海南", "海南省");
        provinceNames.put("四川", "四川省");
        provinceNames.put("贵州", "贵州省");
        provinceNames.put("云南", "云南省");
        provinceNames.put("陕西", "陕西省");
        provinceNames.put("甘肃", "甘肃省");
        provinceNames.put("青海", "青海省");
        provinceNames.put("台湾", "台湾省");
        provinceNames.put("黑龙江", "黑龙江省");
    }

    public static LocationManager getInstance() {
        return LocationManager.InstanceHolder.INSTANCE;
    }

    /**
     * The name is trimmed before lookup, so " 广西壮族自治区 " gives "广西" and "广东" gives "广东省". A name
     * that is not a key, such as "广东省", comes back trimmed but otherwise unchanged. Null in gives
     * null out.
     */
    public String normalizeProvinceName(@Nullable String province) {
        if (province == null) {
            return null;
        }
        String key = province.trim();
        if (provinceNames.containsKey(key)) {
            return provinceNames.get(key);
        }
        return key;
    }

    private LocationManager() {
        initProvinceNames();
    }

    @NonNull
    public LiveData<AMapLocation> getLocation() {
        return this.location;
    }

    public void setLocation(@NonNull AMapLocation location) {
        // setValue must run on the main thread; observers are notified at once within this call.
        this.location.setValue(location);
    }

    public Flowable<RegeocodeAddress> reverseGeocode(double lat, double lon) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(XChatApplication.getAppContext());
        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        // Searches around the point with a radius of 200, reading the coordinates in AMap's own
        // coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        // Nothing happens until subscription. The source's subscribe, and with it the query setup,
        // runs on the io scheduler, and the address or completion is delivered on the main thread.
        return Flowable.create(new ReverseGeocodeSource(this, geocoderSearch, query),
                BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization ensures this happens once even across threads.
     */
    private static final class InstanceHolder {
        private static final LocationManager INSTANCE = new LocationManager();
    }
}
