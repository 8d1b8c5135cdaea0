/*
 * Sends the room's game choice to the server. A lazily created shared instance holds a Retrofit
 * service built by ServiceFactory. chooseGame adds the current uid and login ticket from AuthModel
 * and posts them as form fields, together with the room uid and game id.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public class GameModel extends BaseModel {

    private static GameModel instance;
    private final GameChooseApi chooseGameApi;

    /**
     * Creates the instance on the first call, under the class lock. The second null check stops
     * two threads that both passed the first check from each making one.
     */
    public static GameModel getInstance() {
        if (null == instance) {
            synchronized (GameModel.class) {
                if (null == instance) {
                    instance = new GameModel();
                }
            }
        }
        return instance;
    }


    public GameModel() {
        this.chooseGameApi = ServiceFactory.create(GameChooseApi.class);
    }


    private interface GameChooseApi {
        /*
         * 选择游戏
         */
        @retrofit2.http.POST("/room/game/choose/v2")
        @FormUrlEncoded
        Single<ServiceResult<String>> chooseGame(@Field("uid") long uid,
                                                @Field("roomUid") long roomUid,
                                                @Field("gameId") String guessGameId,
                                                @Field("ticket") String ticket
        );
    }

    /**
     * uid and ticket are read on every call, so a change of login is picked up. The response
     * passes through RxHelper.handleBeanData to give the Single<String> that callers receive.
     */
    public Single<String> chooseGame(long roomUid, String guessGameId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return chooseGameApi.chooseGame(uid, roomUid, guessGameId, ticket)
                .compose(RxHelper.handleBeanData());
    }

}
