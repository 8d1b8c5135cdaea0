package com.bravatro.xchat_android_core.decoration.car;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Callers pass only ids and paging, because implementations read the session ticket and current
 * uid themselves. Store paging is String while user paging is int. getMyCars and getUserCars take
 * identical arguments.
 */
public interface ICarModel extends IModel {

    /**
     * 购买座驾
     *
     * @param carId 座驾id
     * @return ServiceResult
     */
    Observable<ServiceResult<CarInfo>> buyThisCar(int carId);

    /**
     * 开启座驾
     *
     * @param carId 座驾id
     * @return ServiceResult
     */
    Observable<ServiceResult<Void>> driveThisCar(int carId);

    /**
     * 获取自己的座驾列表信息
     *
     * @param uid      用户id
     * @param page     页码
     * @param pageSize 页大小
     * @return ServiceResult
     */
    Observable<ServiceResult<List<CarInfo>>> getMyCars(long uid, int page, int pageSize);

    /**
     * 获取座驾商店列表信息
     *
     * @param uid      用户id
     * @param page     页码
     * @param pageSize 页大小
     * @return ServiceResult
     */
    Observable<ServiceResult<List<CarInfo>>> getStoreCars(long uid, String page, String pageSize);

    /**
     * 获取座驾列表
     *
     * @param uid      用户id
     * @param page     页码
     * @param pageSize 页大小
     * @return ServiceResult
     */
    Observable<ServiceResult<List<CarInfo>>> getUserCars(long uid, int page, int pageSize);

    /**
     * 赠送座驾
     *
     * @param targetUid 用户id
     * @param carId     座驾id
     */
    Observable<String> sendCar(String targetUid, String carId);
}
