package com.bravatro.xchat_android_core.decoration.backgroud;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.functions.Function;
import io.reactivex.people;
import io.reactivex.rapid;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.much;
import retrofit2.cedar.out_2;

/**
 * The list calls take uid from the caller. Use, buy, cancel and donate always send the current
 * user's uid and ticket from AuthModel.
 */
public class BackgroundModel extends BaseModel implements IBackgroundModel {

    private static final String TAG = "BackgroundModel";
    private Api api = ServiceFactory.create(Api.class);
    /**
     * volatile lets the double-checked locking in get() publish only a fully built instance.
     */
    private static volatile IBackgroundModel model;

    private BackgroundModel() {

    }

    public static IBackgroundModel get() {
        if (model == null) {
            synchronized (BackgroundModel.class) {
                if (model == null) {
                    model = new BackgroundModel();
                }
            }
        }
        return model;
    }

    public interface Api {

        /**
         * page and pageSize are sent as strings exactly as given. No defaults are applied here.
         */
        @out_2("background/list")
        rapid<ServiceResult<List<BgInfo>>> getBgList(@cedar("uid") String uid, @cedar("page") String page, @cedar("pageSize") String pageSize);

        @out_2("background/listByUser")
        rapid<ServiceResult<List<BgInfo>>> getBgListByUser(@cedar("uid") String uid);

        @out_2("background/listByAvailable")
        rapid<ServiceResult<List<BgInfo>>> getBgListCanUse(@cedar("uid") String uid);

        @much("background/doUse")
        rapid<ServiceResult<String>> userBg(@cedar("roomUid") String roomUid, @cedar("uid") String uid, @cedar("backgroundId") String backgroundId, @cedar("ticket") String ticket);

        @much("background/buy")
        rapid<ServiceResult<String>> buyBg(@cedar("uid") String uid, @cedar("backgroundId") String backgroundId, @cedar("ticket") String ticket);

        @much("background/cancel")
        rapid<ServiceResult<String>> cancelBg(@cedar("roomUid") String roomUid, @cedar("uid") String uid, @cedar("backgroundId") String backgroundId, @cedar("ticket") String ticket);

        @much("background/donate")
        rapid<ServiceResult<String>> sendBg(@cedar("uid") String uid, @cedar("backgroundId") String backgroundId, @cedar("targetUid") String targetUid, @cedar("ticket") String ticket);
    }

    @Override
    public rapid<ServiceResult<List<BgInfo>>> getBgList(String uid, String page, String pageSize) {
        return api.getBgList(uid, page, pageSize).bt(RxHelper.handleSchedulers());
    }

    @Override
    public rapid<ServiceResult<List<BgInfo>>> getBgListByUser(String uid) {
        return api.getBgListByUser(uid).bt(RxHelper.handleSchedulers());
    }

    @Override
    public rapid<ServiceResult<List<BgInfo>>> getBgListCanUse(String uid) {
        return api.getBgListCanUse(uid).bt(RxHelper.handleSchedulers());
    }

    /**
     * Returns the raw ServiceResult, so the caller must check isSuccess. Failure codes are not
     * mapped to exceptions here.
     */
    @Override
    public rapid<ServiceResult<String>> userBg(String roomUid, String backgroundId) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.userBg(roomUid, String.valueOf(userId), backgroundId, ticket).bt(RxHelper.<String>handleSchedulers());
    }

    @Override
    public rapid<String> buyBg(String backgroundId) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // isSuccess is tested first, so error codes are only examined on failure. Code 2103
        // becomes BalanceNotEnoughExeption, and 6202 becomes HeadwearPulledOffShelvesException
        // from the headwear package. Any other code becomes BaseException with the server message.
        return api.buyBg(String.valueOf(userId), backgroundId, ticket).bt(new Function<ServiceResult<String>, people<String>>() {
            @Override
            public people<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if(stringServiceResult.isSuccess()){
                    return rapid.bt("购买成功.");
                }else if(2103 == stringServiceResult.getCode()){
                    return rapid.bt(new BalanceNotEnoughExeption(stringServiceResult.getMessage()));
                }else if (6202 == stringServiceResult.getCode()) {
                    return rapid.bt(new HeadwearPulledOffShelvesException(stringServiceResult.getMessage()));
                } else {
                    return rapid.bt(new BaseException(stringServiceResult.getMessage()));
                }
            }
        }).bt(RxHelper.<String>handleSchedulers());
    }

    /**
     * Like userBg, this returns the raw ServiceResult for the caller to check.
     */
    @Override
    public rapid<ServiceResult<String>> cancelBg(String roomUid, String backgroundId) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.cancelBg(roomUid, String.valueOf(userId), backgroundId, ticket).bt(RxHelper.<String>handleSchedulers());
    }

    @Override
    public rapid<String> sendBg(String backgroundId, String targetUid) {
        long userId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Maps failure codes exactly as buyBg does. Keep the two mappings in step so callers can
        // handle both with the same error types.
        return api.sendBg(String.valueOf(userId), backgroundId, targetUid, ticket).bt(new Function<ServiceResult<String>, people<String>>() {
            @Override
            public people<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if(stringServiceResult.isSuccess()){
                    return rapid.bt("赠送成功.");
                }else if(2103 == stringServiceResult.getCode()){
                    return rapid.bt(new BalanceNotEnoughExeption(stringServiceResult.getMessage()));
                }else if (6202 == stringServiceResult.getCode()) {
                    return rapid.bt(new HeadwearPulledOffShelvesException(stringServiceResult.getMessage()));
                } else {
                    return rapid.bt(new BaseException(stringServiceResult.getMessage()));
                }
            }
        }).bt(RxHelper.<String>handleSchedulers());
    }

}
