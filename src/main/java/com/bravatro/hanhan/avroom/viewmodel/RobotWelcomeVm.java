/*
 * Holds the welcome robot's name and greeting as bindable fields, filled from the current room
 * when one is set, and sends them to the server to turn the robot on or off. switchRobot checks
 * both fields locally first. When a check fails it returns a failed Single and makes no request.
 * Only a successful reply records the open or stop statistic event.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RobotWelcomeVm extends BaseViewModel {

    /**
     * Starts as an empty string, so switchRobot rejects the name until one is set. The constructor
     * may also store null from the room, which TextUtils.isEmpty treats as empty.
     */
    public ObservableField<String> robotName = new ObservableField<>("");
    public ObservableField<String> welcomeContent = new ObservableField<>("");

    private RobotWelcomeApi robotApi;

    public RobotWelcomeVm(){
        robotApi = ServiceFactory.create(RobotWelcomeApi.class);
        // With no current room, both fields keep their empty defaults and switchRobot fails on the
        // name check.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null){
            String welcomeRobotName = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName();
            String welcomeContentStr = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent();
            robotName.set(welcomeRobotName);
            welcomeContent.set(welcomeContentStr);
        }
    }

    public Single<String> switchRobot(boolean enable){
        if (TextUtils.isEmpty(robotName.get())){
            return Single.error(new BaseException("机器人名字为空 "));
        }
        // The greeting must contain the literal token "@用户名称". A null greeting, or one without the
        // token such as "Welcome!", fails here before any request is built.
        if (welcomeContent.get() == null || !welcomeContent.get().contains("@用户名称")){
            return Single.error(new BaseException("欢迎语异常，请重新输入 "));
        }
        // The flag field carries 1 to enable and 0 to disable. Room uid, ticket and uid are read
        // when switchRobot runs, so they match the room and login active at that moment.
        return robotApi.setRobot(AvRoomDataManager.get().getRoomUid(),
                welcomeContent.get(),
                enable?1:0,
                AuthModel.get().getTicket(),
                robotName.get(),
                AuthModel.get().getCurrentUid()
        ).compose(RxHelper.singleMainResult(true))
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs only after the result transformer delivers a success, so a failed
                        // request logs no event.
                        if (enable){
                            StatisticManager.Instance().onEvent("open_chat_robot","开启聊天机器人");
                        }else {
                            StatisticManager.Instance().onEvent("stop_chat_robot","关闭聊天机器人");
                        }
                    }
                });
    }

    interface RobotWelcomeApi{

        @FormUrlEncoded
        @POST("room/dating/robot")
        Single<ServiceResult<String>> setRobot(@Field("roomUid") long roomUid,
                                                       @Field("welcomeContent") String welcomeContent,
                                                       @Field("flag") int flag,
                                                       @Field("ticket") String ticket,
                                                       @Field("welcomeRobotName") String welcomeRobotName,
                                                       @Field("uid") long uid);

    }

}
