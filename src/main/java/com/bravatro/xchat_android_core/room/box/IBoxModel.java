/*
 * Declares the box feature as an IModel contract whose operations all return RxJava Singles,
 * several of them selected by the box type codes below. Its signatures are not the same as
 * BoxModel's; for example, buyKey takes two arguments here and three there.
 */
package com.bravatro.xchat_android_core.room.box;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.bean.BoxCritActInfo;

import io.reactivex.Single;

import java.util.List;

public interface IBoxModel extends IModel {

    /**
     * Same values as BoxModel's BOX_TYPE_GOLD and BOX_TYPE_DIAMOND. Interface fields are
     * implicitly public static final, so these cannot be reassigned.
     */
    int BOX_TYPE_GOLD = 1;
    int BOX_TYPE_DIAMOND = 2;

    Single<OpenBoxResult> openBox(int type, int count, boolean isShowSc);

    /**
     * 直接购买宝箱钥匙，传要购买的数量即可
     */
    Single<KeyInfo> buyKey(int type, int count);

    /**
     * 获取宝箱规则URL
     */
    Single<ConfigImgUrl> getRule();

    /**
     * 获取中奖记录
     */
    Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int size, String sortType, long uid);

    Single<ServiceResult<List<PrizeInfo>>> getPrizes(int type);

    /**
     * 获取用户的开箱钥匙数量
     */
    Single<KeyInfo> getKeyInfo(int type);


    Single<BoxCritActInfo> getBoxCritActInfo();

    Single<Object> testBoxPushMsg(String roomId, String msgType);

    Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int stateType);



}
