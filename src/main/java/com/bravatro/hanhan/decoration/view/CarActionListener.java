package com.bravatro.hanhan.decoration.view;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

/**
 * Actions on a car of the "my cars" list: pick it, or try it out by playing its effect.
 */
public interface CarActionListener {

    void onCarPicked(CarInfo carInfo);

    void onTryDrive(String effectUrl);
}
