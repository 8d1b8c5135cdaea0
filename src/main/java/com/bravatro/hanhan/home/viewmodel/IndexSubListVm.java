/*
 * Supplies one tab of the index page to the base list class, choosing the page size and the
 * endpoint from the tab type fixed at construction. The fun-room tab turns personal room
 * recommendations into IndexHotInfo cells, while other tabs load the home feed and insert one
 * extra cell of type 5 near the top of the combined list. The other methods are one-off requests
 * for top rooms, home view data, a first match and a like on a moment.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.StartMatchResult;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.home.IndexInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//index 子 viewmodel, tab分页
public class IndexSubListVm extends BaseListViewModel<IndexHotInfo> {

    /**
     * Both type constants are mutable statics, compared against tabType in the constructor and on
     * every getSingle call, so changing them changes every instance.
     */
    public static int funRoomType=1;
    public static int singlePageType=0;

    private final IndexFeedApi api = ServiceFactory.create(IndexFeedApi.class);
    private final int tabType;

    public IndexSubListVm(int type) {
        this.tabType=type;
        //这里控制是加载一项还是20项
        if (tabType==singlePageType){
            // A single-page tab asks for one item per page and every other tab uses 20, though
            // only the fun-room request sends pageSize to the server.
            this.pageSize=1;
        }else{
            this.pageSize=20;
        }
    }

    @Override
    public Single<ServiceResult<List<IndexHotInfo>>> getSingle() {
        //按tab类型加载数据
        if (tabType== funRoomType){
            // Builds a new ServiceResult with the same code, message and timestamp, because the
            // reply carries FunRoomInfo items while the list expects IndexHotInfo; when data is
            // null the new result keeps no data.
            return api.fetchPersonalList(AuthModel.get().getCurrentUid(),page,pageSize)
                    .map(result -> {
                        ServiceResult<List<IndexHotInfo>> resultInfo=new ServiceResult<>();
                        resultInfo.setCode(result.getCode());
                        resultInfo.setMessage(result.getMessage());
                        resultInfo.setTimestamp(result.getTimestamp());
                        //若data 不为空
                        if (null!=result.getData()){
                            List<FunRoomInfo> funRoomInfoList=result.getData();
                            final List<IndexHotInfo> indexHotInfos=new ArrayList<>();
                            //FunRoomInfo转化在该page中所呈现的格式, 然后返回新的result
                            for (FunRoomInfo info: funRoomInfoList){
                                IndexHotInfo indexHotInfo=new IndexHotInfo();
                                // Each room is wrapped in a cell of type 1 holding the room
                                // itself.
                                indexHotInfo.cellType=1;
                                indexHotInfo.room=info;
                                indexHotInfos.add(indexHotInfo);
                            }
                            resultInfo.setData(indexHotInfos);
                        }
                        return resultInfo;
                    });
        }else{
            // The feed request sends no page size, so the number of items per page is set by the
            // server.
            return api.fetchFeed(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page)
                    .map(result->{
                        List<IndexHotInfo> data=result.getData();
                        // Only on page 1 with at least five items does the extra cell go in at
                        // index 4, making it the fifth entry; the reply's list is changed in
                        // place, so it must be mutable.
                        if(page==1 && data!=null && data.size()>4){
                            IndexHotInfo ad=new IndexHotInfo();
                            ad.cellType=5;
                            data.add(4,ad);
                        }
                        return result;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<ServiceResult<List<IndexHotInfo>>, SingleSource<? extends ServiceResult<List<IndexHotInfo>>>>() {
                        @Override
                        public SingleSource<? extends ServiceResult<List<IndexHotInfo>>> apply(ServiceResult<List<IndexHotInfo>> result) throws Exception {
                            List<IndexHotInfo> data=result.getData();
                            // Runs only when the first step inserted nothing and the held list has
                            // fewer than five entries; an empty page passes through untouched.
                            if((page!=1 || data==null || data.size()<=4) && IndexSubListVm.this.data.size()<5){
                                if(ListUtils.isListEmpty(data)){
                                    return Single.just(result);
                                }
                                if(IndexSubListVm.this.data.size()!=0){
                                    IndexSubListVm.this.data.remove(IndexSubListVm.this.data.size()-1);
                                }
                                // num is the slot that follows the held entries up to index 4.
                                // Example: 3 held entries, the last is dropped, leaving 2, so num
                                // is 2; a page of 6 gets the cell at index 2, and if that page is
                                // appended after the 2 held entries the cell sits at overall index
                                // 4, as on page 1.
                                int num=4-IndexSubListVm.this.data.size();
                                IndexHotInfo ad=new IndexHotInfo();
                                ad.cellType=5;
                                if(data.size()>num){
                                    data.add(num,ad);
                                }else{
                                    data.add(ad);
                                }
                            }
                            return Single.just(result);
                        }
                    });
        }

    }

    /**
     * 获取置顶房间
     */
    public Single<List<FunRoomInfo>> getTopRooms() {
        // RxHelper.singleMainResult() strips the ServiceResult wrapper, so callers receive the
        // room list itself; getHomeView and getFirstMatch below work the same way.
        return api.fetchTopRooms(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    /**
     * 获取个人首页信息
     */
    public Single<IndexInfo> getHomeView() {
        return api.fetchHomeView(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    /**
     * 匹配弹首条
     */
    public Single<StartMatchResult> getFirstMatch() {
        return api.fetchMatchFirst(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }


    /**
     * 个人空间点赞
     */
    public Single<ServiceResult<SimpleUserInfo>> likeMoment(MeCircleBean item, int position){
        // Sends the moment id as parent and the moment owner's uid as targetUid. Unlike the other
        // requests here it keeps the ServiceResult wrapper, applies RxHelper.handleSchedulers()
        // and is tied to this view model's lifecycle through bindToLifecycle().
        return api.thumbsUpMoment(AuthModel.get().getCurrentUid(), item.getId(), item.getMe().getUid(),AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    interface IndexFeedApi {

        @GET("home/feed")
        Single<ServiceResult<List<IndexHotInfo>>> fetchFeed(@Query("uid") long uid,
                                                           @Query("ticket") String ticket,
                                                           @Query("pageNum") int page);

        /**
         * 获取置顶房间
         */
        @GET("/home/top/list")
        Single<ServiceResult<List<FunRoomInfo>>> fetchTopRooms(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 获取个人首页信息
         */
        @GET("/home/view")
        Single<ServiceResult<IndexInfo>> fetchHomeView(@Query("uid") long uid, @Query("ticket") String ticket);


        /**
         * 快速匹配第一条
         */
        @GET("game/match/personal/get/first")
        Single<ServiceResult<StartMatchResult>> fetchMatchFirst(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 个人推荐接口
         */
        @GET("home/personal/list")
        Single<ServiceResult<List<FunRoomInfo>>> fetchPersonalList(@Query("uid") long uid, @Query("pageNum") int page, @Query("pageSize") int pageSize);

        /**
         * @param uid       点赞用户uid
         * @param parent    空间动态id
         * @param targetUid 空间动态用户uid
         */
        @POST("moments/crazy/thumbsup")
        @FormUrlEncoded
        Single<ServiceResult<SimpleUserInfo>> thumbsUpMoment(@retrofit2.http.Field("uid") long uid,
                                                            @retrofit2.http.Field("parent") String parent,
                                                            @retrofit2.http.Field("targetUid") long targetUid,
                                                            @retrofit2.http.Field("ticket") String ticket);


    }
}
