/*
 * Fetches home-screen data over HTTP as RxJava Singles behind the IHomeModel interface. A lazily
 * created singleton holds one Api built by ServiceFactory from the Retrofit-annotated interface
 * below. Most methods add the logged-in uid, turn numeric arguments into query values and compose
 * RxHelper transformers over the call. getMainTabData is the one method that keeps state: its
 * success stores the tab list that getTabInfoList returns. No request is sent until a returned
 * Single is subscribed.
 */
package com.bravatro.xchat_android_core.home;

import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.HomeRoom;
import com.bravatro.xchat_android_core.home.bean.NewHomeInfo;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.home.bean.RoomRecommendInfo;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeModel extends BaseModel implements IHomeModel {
    /**
     * Volatile so the double-checked locking in get() publishes a fully constructed instance to
     * other threads.
     */
    private static volatile IHomeModel instance;
    private Api api;

    /**
     * The first check skips the lock once the instance exists; the second check, inside the lock,
     * stops two threads that both saw null from each building a model.
     */
    public static IHomeModel get() {
        if (instance == null) {
            synchronized (HomeModel.class) {
                if (instance == null) {
                    instance = new HomeModel();
                }
            }
        }

        return instance;
    }

    /**
     * Private, so get() is the only way to obtain the model; the Api is built once here and shared
     * by every request.
     */
    private HomeModel() {
        this.api = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<ArrayList<TabInfo>> getMainTabData() {
        // The success hook stores the list in mTabInfoList, so getTabInfoList returns null until
        // this Single has been subscribed and has succeeded. A failure only logs and leaves any
        // earlier list in place. The uid here comes from UserUtils rather than AuthModel.
        return this.api.getMainTabList(UserUtils.getUserUid()).compose(RxHelper.handleSchedulers()).compose(RxHelper.handleBeanData()).doOnSuccess((tabInfoList) -> {
            this.mTabInfoList = tabInfoList;
        }).doOnError((throwable) -> {
            Logger.e("获取首页Tab失败......");
        });
    }

    @Override
    public Single<String> commitFeedback(String feedbackDesc, String contact) {
        // The success check is done by hand. A successful ServiceResult becomes a fixed
        // confirmation string; anything else becomes a BaseException carrying the server message,
        // which reaches onError. The session ticket is sent as a query value.
        Single<String> flatMap = this.api.commitFeedback(String.valueOf(AuthModel.get().getCurrentUid()), feedbackDesc, contact, AuthModel.get().getTicket()).flatMap(result -> {
            if (result.isSuccess()) {
                return Single.just("反馈成功");
            }
            return Single.error(new BaseException(result.getMessage()));
        });
        return flatMap.compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<List<FunRoomInfo>> getNewMainDataByTab(int tagId, int pageNum, int pageSize) {
        // Numbers are sent as decimal strings: tagId 3, pageNum 1, pageSize 20 go out as
        // tagId=3&pageNum=1&pageSize=20, the same query an int would give.
        return this.api.getNewMainDataByTab(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(tagId), String.valueOf(pageNum), String.valueOf(pageSize)).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<TagTabInfo> getNewMainDataByTabV2(int tagId, int pageNum, int pageSize) {
        return this.api.getNewMainDataByTabV2(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(tagId), String.valueOf(pageNum), String.valueOf(pageSize)).compose(RxHelper.handleSchedulers()).compose(RxHelper.singleResultAllowEmpty(false)) ;
    }

    @Override
    public Single<List<FunRoomInfo>> getRecommeHomeInfo() {
        return this.api.getRecommeHomeInfo(String.valueOf(AuthModel.get().getCurrentUid())).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<DatingRank>> getDatingRankInfo(int pageNum, int pageSize) {
        return this.api.getDatingRankInfo(pageNum, pageSize).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<NewHomeInfo> getNewHomeData(int pageNum, int pageSize) {
        return this.api.getNewMainHotData(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(pageNum), String.valueOf(pageSize)).compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<HomeItem> getRoomHomeInfo() {
        return this.api.getRoomHomeInfo(String.valueOf(AuthModel.get().getCurrentUid())).compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<RoomNewUserInfo>> getRoomNewUserInfo(int page, int pageSize, long uid, int gender) {
        // The uid and gender come from the caller, not from the logged-in session, and go into the
        // query as numbers.
        return this.api.getRoomNewUserInfoFilter(page, pageSize, uid, gender).compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    @Override
    public ArrayList<TabInfo> getTabInfoList() {
        // Returns the list stored by the last successful getMainTabData, or null if none has
        // completed yet; every caller gets the same list object.
        return this.mTabInfoList;
    }

    private ArrayList<TabInfo> mTabInfoList;

    private interface Api {

        @POST("/feedback")
        Single<ServiceResult> commitFeedback(@Query("uid") String uid, @Query("feedbackDesc") String feedbackDesc, @Query("contact") String contact, @Query("ticket") String ticket);

        @GET("banner/list")
        Single<ServiceResult<List<BannerBean>>> getBannerInfo();

        /**
         * This and getMainHotData hit the same path but parse the response into different types.
         */
        @GET("/home/v2/hotindex")
        Single<ServiceResult<NewHomeInfo>> getNewMainHotData(@Query("uid") String uid, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        @GET("/room/tag/v2/top")
        Single<ServiceResult<ArrayList<TabInfo>>> getMainTabList(@Query("uid") long uid);

        @POST("home/v2/tagindex")
        Single<ServiceResult<List<HomeRoom>>> getMainDataByTab(@Query("tagId") String tagId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        @GET("home/fun/tag/list")
        Single<ServiceResult<List<FunRoomInfo>>> getNewMainDataByTab(@Query("uid") String uid, @Query("tagId") String tagId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        @GET("home/fun/tag/list/v2")
        Single<ServiceResult<TagTabInfo>> getNewMainDataByTabV2(@Query("uid") String uid, @Query("tagId") String tagId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        @GET("/home/v2/hotindex")
        Single<ServiceResult<HomeInfo>> getMainHotData(@Query("uid") String uid, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

        @GET("home/fun/recommend")
        Single<ServiceResult<List<FunRoomInfo>>> getRecommeHomeInfo(@Query("uid") String uid);

        @GET("home/fun/view")
        Single<ServiceResult<HomeItem>> getRoomHomeInfo(@Query("uid") String uid);

        @GET("user/list/new")
        Single<ServiceResult<List<RoomNewUserInfo>>> getRoomNewUserInfoFilter(@Query("page") int page, @Query("pageSize") int pageSize, @Query("uid") long uid, @Query("gender") int gender);

        @GET("home/dating/rank")
        Single<ServiceResult<List<DatingRank>>> getDatingRankInfo(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        @GET("home/v2/list")
        Single<ServiceResult<List<RoomRecommendInfo>>> getRoomRecommendInfo();
    }
}
