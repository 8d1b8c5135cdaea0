/*
 * Calls two server endpoints, one that generates and one that clears a room's dragon-ball data,
 * and returns each result as a Single. Each operation comes in two forms: one takes the room id
 * from the caller, and the other reads it from the current room in AvRoomDataManager. Both forms
 * read the user id from AuthModel when the method is called, not when the Single is subscribed.
 */
package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.http.Query;
import retrofit2.http.POST;

public class DragonBallModel extends BaseModel implements IDragonBallModel {

    private Api api;

    /**
     * Private, so the holder class below is the only place an instance is made, and the Api is
     * built once with it.
     */
    private DragonBallModel() {
        api = ServiceFactory.create(Api.class);
    }

    public static IDragonBallModel get() {
        return DragonBallModelHelper.instance;
    }

    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * get() call, so nothing is created before then.
     */
    private static class DragonBallModelHelper {
        private static DragonBallModel instance = new DragonBallModel();
    }

    private interface Api {

        /**
         * Both ids travel as query parameters on a POST, not in the request body.
         */
        @POST("dragonBall/gen")
        Single<ServiceResult<DragonBarInfo>> getDragonBar(@Query("uid") String uid, @Query("roomUid") String roomUid);

        @POST("dragonBall/clear")
        Single<ServiceResult<String>> clearDragonBar(@Query("uid")String uid,@Query("roomUid")String roomUid);
    }

    @Override
    public Single<String> clearDragonBar(String roomUid) {
        return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), roomUid)
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                .compose(RxHelper.<String>handleStringData());
    }

    @Override
    public Single<DragonBarInfo> getDragonBar(String roomUid) {
        return api.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), roomUid)
                .compose(RxHelper.<ServiceResult<DragonBarInfo>>handleSchedulers())
                .compose(RxHelper.<DragonBarInfo>handleBeanData());
    }

    /**
     * 清空房间龙珠
     */
    @Override
    public Single<String> clearDragonBar() {
        // Reads the room id from mCurrentRoomInfo at call time, so a current room must be set
        // before calling. Unlike the one-argument form, it checks isSuccess itself: on success it
        // resolves to a fixed message instead of the server's data, and on failure it errors with
        // a BaseException carrying the server message.
        return api.clearDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if(result.isSuccess()){
                            return Single.just("清除能量瓶成功。");
                        }else{
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 生成能量瓶
     */
    @Override
    public Single<DragonBarInfo> getDragonBar() {
        // Sends the same request as getDragonBar(String), with the room id taken from the current
        // room info when called.
        return api.getDragonBar(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()))
                .compose(RxHelper.<ServiceResult<DragonBarInfo>>handleSchedulers())
                .compose(RxHelper.<DragonBarInfo>handleBeanData());
    }

}
