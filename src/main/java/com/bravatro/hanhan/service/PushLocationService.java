/*
 * Runs a started-only Android service that gets the device position from the AMap location client
 * and reports it to the server through UserModel.saveMyLocation while the IM login is active.
 * onCreate builds a client with repeating 10-second, address-resolving options, and each start
 * command restarts locating if fine-location permission is granted. The listener uses the country
 * and provider already in the fix, or reverse-geocodes the coordinates when either is empty. Any
 * result outside China is replaced by -2 coordinates and the overseas label. After a successful
 * save the position is cached in LocationManager and locating stops until the next start command.
 */
package com.bravatro.hanhan.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.utils.LocationManager;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** 推送定位的服务 */
public class PushLocationService extends Service {

  /**
   * Owned by this service: created in initLocationClient and released in onDestroy; stopLocating
   * and restartLocating do nothing while it is null.
   */
  private AMapLocationClient locationClient;
  /**
   * Holds the reverse-geocode subscriptions so onDestroy can dispose them; the saveMyLocation
   * subscriptions are not added here.
   */
  private CompositeDisposable disposables;

  /**
   * Returning null means no client can bind; the service is only started and stopped through the
   * static helpers below.
   */
  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @NonNull
  private AMapLocationClientOption createLocationOption() {
    // Continuous mode with a 10 s interval and a 30 s network timeout; setNeedAddress(true) asks
    // the SDK for country, province and city, which the listener checks before deciding whether to
    // reverse-geocode.
    AMapLocationClientOption locationOption = new AMapLocationClientOption();
    //高精度定位模式
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    locationOption.setGpsFirst(false);
    locationOption.setHttpTimeOut(30 * 1000);
    locationOption.setInterval(10 * 1000);
    locationOption.setNeedAddress(true);
    locationOption.setOnceLocation(false);
    locationOption.setOnceLocationLatest(false);
    // Called statically, so the HTTPS protocol applies to every AMap client in the process, not
    // only to this option object.
    AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
    locationOption.setSensorEnable(false);
    locationOption.setWifiScan(true);
    locationOption.setLocationCacheEnable(true);
    // The listener compares the country with the Chinese name for China, so changing this language
    // would send every fix down the overseas path.
    locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
    return locationOption;
  }

  /**
   * Stopping leads to onDestroy, which stops and destroys the location client.
   */
  public static void stopLocationService(@NonNull Context context) {
    Intent intent = new Intent(context, PushLocationService.class);
    context.stopService(intent);
  }

  /**
   * A call while the service is running reuses that instance and only delivers another
   * onStartCommand, which restarts locating.
   */
  public static void startLocationService(@NonNull Context context) {
    Intent intent = new Intent(context, PushLocationService.class);
    context.startService(intent);
  }

  /**
   * Tears down any previous client (stop, unregister, destroy) before creating a new one, so two
   * clients never feed the same listener; locating itself only begins in onStartCommand.
   */
  private void initLocationClient() {
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.unRegisterLocationListener(locationListener);
      locationClient.onDestroy();
    }
    locationClient = new AMapLocationClient(XChatApplication.getAppContext());
    AMapLocationClientOption locationOption = createLocationOption();
    locationClient.setLocationOption(locationOption);
    //设置监听
    locationClient.setLocationListener(locationListener);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must exist before any location callback, because the listener adds reverse-geocode
    // subscriptions to it.
    disposables = new CompositeDisposable();
    initLocationClient();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Updates are stopped before the client is destroyed, and pending reverse-geocode work is
    // disposed last so its callbacks no longer run.
    stopLocating();
    if (locationClient != null) {
      locationClient.onDestroy();
    }
    disposables.dispose();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Without fine-location permission the service stays idle until a later start. Stop-then-start
    // also resumes updates that the listener halted after a successful save.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) restartLocating();
    return super.onStartCommand(intent, flags, startId);
  }

  public void stopLocating() {
    if (locationClient != null) {
      locationClient.stopLocation();
    }
  }

  /**
   * Stops before starting, so a client that is already running begins a fresh cycle instead of
   * being started twice.
   */
  public void restartLocating() {
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.startLocation();
    }
  }


  /**
   * A field initializer runs during construction, so the listener already exists when onCreate
   * hands it to the client.
   */
  AMapLocationListener locationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
      if (aMapLocation != null) {
        // Fixes with a non-zero error code and fixes that arrive while IM is logged out are not
        // reported; the 10 s updates keep running, so a later fix can still be saved.
        if (aMapLocation.getErrorCode() == 0 && AuthModel.get().isImLogin()) {
          // An empty country or provider means the SDK did not resolve the address, so the
          // coordinates are reverse-geocoded through LocationManager instead.
          if (TextUtils.isEmpty(aMapLocation.getCountry()) || TextUtils.isEmpty(aMapLocation.getProvider())) {
            //当获取不到定位信息时，使用经纬度进行反地理查询，获取定位信息
            Disposable disposable = LocationManager
                    .getInstance()
                    .reverseGeocode(aMapLocation.getLatitude(), aMapLocation.getLongitude())
                    .subscribe(new Consumer<RegeocodeAddress>() {
                      @Override
                      public void accept(RegeocodeAddress regeocodeAddress) throws Exception {
                        // A fresh location is built from the geocode result; district is not set
                        // on it, while latitude, longitude, province, city and street always are.
                        AMapLocation location = new AMapLocation("gps");
                        // A missing province or country is handled like a foreign country. For
                        // example, country Japan is saved as (-2, -2) with the overseas label for
                        // province, city and street.
                        if (TextUtils.isEmpty(regeocodeAddress.getProvince()) || TextUtils.isEmpty(regeocodeAddress.getCountry())) {
                          location.setLatitude(-2);
                          location.setLongitude(-2);
                          location.setProvince("海外");
                          location.setCity("海外");
                          location.setStreet("海外");
                        } else {
                          // Inside China the real coordinates, province and city are kept, and the
                          // street is left empty.
                          if (regeocodeAddress.getCountry().equals("中国")) {
                            location.setLatitude(aMapLocation.getLatitude());
                            location.setLongitude(aMapLocation.getLongitude());
                            location.setProvince(regeocodeAddress.getProvince());
                            location.setCity(regeocodeAddress.getCity());
                            location.setStreet("");
                          } else {
                            location.setLatitude(-2);
                            location.setLongitude(-2);
                            location.setProvince("海外");
                            location.setCity("海外");
                            location.setStreet("海外");
                          }
                        }
                        /*  更新当前定位信息缓存*/
                        LocationManager.getInstance().setLocation(location);
                        // On success the location is cached and locating stops. Errors are only
                        // logged, and the empty subscribe handlers keep an error from surfacing as
                        // an unhandled RxJava error.
                        UserModel
                                .get()
                                .saveMyLocation(
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        LocationManager.getInstance().normalizeProvinceName(location.getProvince()),
                                        location.getCity(),
                                        location.getDistrict())
                                .doOnError(e -> Logger.d("PushLocationService saveMyLocation error msg = " + e.getMessage()))
                                .doOnSuccess(s -> {
                                  LocationManager.getInstance().setLocation(location);
                                  stopLocating();// 在上报给服务端地理信息后，关闭定位功能
                                }).subscribe(s -> {}, e -> {});
                      }
                    }, e -> Logger.d("PushLocationService reverseGeocode error msg = " + e.getMessage()));
            // Tracked so that onDestroy cancels a lookup that is still pending.
            disposables.add(disposable);
          } else {
            // Fixes outside China are overwritten in place before saving, so the cached
            // AMapLocation also carries the -2 coordinates and the overseas label.
            if (!aMapLocation.getCountry().equals("中国")) {
              aMapLocation.setLatitude(-2);
              aMapLocation.setLongitude(-2);
              aMapLocation.setProvince("海外");
              aMapLocation.setCity("海外");
              aMapLocation.setStreet("海外");
            }
            // The province goes through normalizeProvinceName only for the upload; the cached
            // object keeps the SDK's spelling.
            UserModel
                    .get()
                    .saveMyLocation(
                            aMapLocation.getLatitude(),
                            aMapLocation.getLongitude(),
                            LocationManager.getInstance().normalizeProvinceName(aMapLocation.getProvince()),
                            aMapLocation.getCity(),
                            aMapLocation.getDistrict()
                    ).doOnError(e -> Logger.d("PushLocationService saveMyLocation error msg = " + e.getMessage()))
                    .doOnSuccess(s -> {
                      // 缓存到本地
                      LocationManager.getInstance().setLocation(aMapLocation);
                      stopLocating();// 在上报给服务端地理信息后，关闭定位功能
                    }).subscribe(s -> {}, e -> {});
          }
        }

        // Debug-only dump of the fix and its quality report; it runs for every non-null fix,
        // including fixes skipped above because of an error or a logged-out IM session.
        if (Env.isRealDebug()) {
          //解析定位结果，
          StringBuffer sb = new StringBuffer();
          if (aMapLocation.getErrorCode() == 0) {
            sb.append("定位成功" + "\n");
            sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
            sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
            sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
            sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
            sb.append("提供者    : " + aMapLocation.getProvider() + "\n");
            sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
            sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
            // 获取当前提供定位服务的卫星个数
            sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
            sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
            sb.append("省            : " + aMapLocation.getProvince() + "\n");
            sb.append("市            : " + aMapLocation.getCity() + "\n");
            sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
            sb.append("区            : " + aMapLocation.getDistrict() + "\n");
            sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
            sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
            sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");
          } else {
            //定位失败
            sb.append("定位失败" + "\n");
            sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
            sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
            sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
          }
          sb.append("***定位质量报告***").append("\n");
          sb.append("* WIFI开关：").append(aMapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
          sb.append("* GPS星数：").append(aMapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
          sb.append("* 网络类型：" + aMapLocation.getLocationQualityReport().getNetworkType()).append("\n");
          sb.append("* 网络耗时：" + aMapLocation.getLocationQualityReport().getNetUseTime()).append("\n");
          sb.append("****************").append("\n");
          //定位结果
          String result = sb.toString();
          Log.d("PushLocationService", result);
        }
      } else {
        // A null fix is only logged; nothing is reported and locating continues.
        Log.d("PushLocationService", "定位失败，loc is null");
      }
    }
  };
}
