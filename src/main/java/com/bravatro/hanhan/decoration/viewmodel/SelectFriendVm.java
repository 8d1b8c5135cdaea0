/*
 * Sends a headwear, car or background as a gift to another user by uid, through one lazily created
 * shared instance. The type code picks the item and its model. Each request reports network errors
 * through NetErrorHandler, and a missing item gives a Single that fails at once.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;

public class SelectFriendVm extends BaseViewModel {
    /**
     * Created on the first get() call, using double-checked locking on the CarModel class object.
     */
    private static SelectFriendVm instance;

    public static SelectFriendVm get() {
        if (instance == null) {
            synchronized (CarModel.class) {
                if (instance == null) {
                    instance = new SelectFriendVm();
                }
            }
        }
        return instance;
    }

    /**
     * type==1  HeadWearInfo
     * type==2  CarInfo
     * type==3  BgInfo
     */
    public Single<String> sendGift(int type, HeadWearInfo headWearInfo,
                                 CarInfo carInfo, BgInfo bgInfo, String uid) {
        // A type matches only if its item argument is non-null. singleOrError makes the car call
        // fail if its stream completes without an item or emits more than one.
        if (type == 2 && carInfo != null) {// 座驾
            return CarModel.get()
                    .sendCar(uid, "" + carInfo.getCarId()).singleOrError()
                    .doOnError(new NetErrorHandler(true));
        } else if (type == 1 && headWearInfo != null) {// 头饰
            // Argument order differs: sendCar takes the uid first, while sendHeadWear and sendBg
            // take the item id first.
            return HeadwearModel.get()
                    .sendHeadWear("" + headWearInfo.getHeadwearId(), uid)
                    .doOnError(new NetErrorHandler(true));
        } else if (type == 3 && bgInfo != null) {// 背景
            return BackgroundModel.get()
                    .sendBg("" + bgInfo.getId(), uid)
                    .doOnError(new NetErrorHandler(true));
        }
        // Reached for an unknown type or a null item. It emits a BaseException with the message
        // "数据为空", which does not pass through NetErrorHandler.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            emitter.onError(new BaseException("数据为空"));
        });
    }

}
