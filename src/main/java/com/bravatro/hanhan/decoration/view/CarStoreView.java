/*
 * Declares the callbacks a car store screen receives: the car that was picked, and a result
 * string.
 */
package com.bravatro.hanhan.decoration.view;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.base.MvpView;

public interface CarStoreView extends MvpView {

    void onCarPicked(CarInfo carInfo);

    void onResult(String result);
}
