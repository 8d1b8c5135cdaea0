/*
 * Adds a held Bitmap to a prize, plus a wheel label made of the platform value followed by a fixed
 * suffix.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

import android.graphics.Bitmap;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class WheelSurfPrizeInfoBean extends PrizeInfo {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getWheelName() {
        return getPlatformValue() + "金币";
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
