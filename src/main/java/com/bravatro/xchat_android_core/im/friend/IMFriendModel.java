/*
 * Serves the NetEase IM SDK friend list and the app server's user data for those friends. A lazily
 * created singleton owns a Retrofit Api and an in-memory list of accounts whose tips were closed.
 * When it is created it subscribes to SDK friend changes, clearing recent contacts of deleted
 * friends and broadcasting a relationship event. Friend accounts always come live from the SDK's
 * FriendService. Paged lookups send them as a comma-joined uids query and deliver UserInfo lists
 * on the main thread.
 */
package com.bravatro.xchat_android_core.im.friend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class IMFriendModel extends BaseMvpModel {

    /**
     * get creates it on the first call, checking again inside a lock on the class.
     */
    private static IMFriendModel model;

    private Api api;
    /**
     * Accounts whose tips were closed, kept only in memory for the singleton's life; duplicates
     * are allowed.
     */
    private List<String> tipsList;

    public static IMFriendModel get(){
        if (model == null) {
            synchronized (IMFriendModel.class) {
                if (model == null) {
                    model = new IMFriendModel();
                }
            }
        }
        return model;
    }

    private IMFriendModel() {
        api = ServiceFactory.create(Api.class);
        tipsList = new ArrayList<>();

        // The true argument registers the observer, and nothing here unregisters it. Each
        // notification first deletes the recent contact of every deleted friend. It then publishes
        // relationship event 2 with the friend accounts the SDK reports at that moment, even when
        // nothing was deleted.
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(new Observer<FriendChangedNotify>() {
            @Override
            public void onEvent(FriendChangedNotify friendChangedNotify) {
                List<String> friendList = friendChangedNotify.getDeletedFriends();
                if (friendList != null && friendList.size() > 0) {
                    for (int i = 0; i < friendList.size(); i++) {
                        IMMessageManager.get().deleteRecentContact(friendList.get(i));
                    }
                }
                IMNetEaseManager.get().getRelationShipEventObservable().onNext(
                        new RelationShipEvent().setEvent(2).setAccounts(getMyFriendsAccounts()));
            }
        }, true);
    }

    public boolean hasCloseTips(String s) {
        return tipsList.contains(s);
    }

    /**
     * ArrayList.add always returns true, so the result never signals a duplicate.
     */
    public boolean addCloseTipsAccount(String s) {
        return tipsList.add(s);
    }

    public Single<List<UserInfo>> getAllMyFriendsUserInfos(){

        // With no friends this fails with a BaseException rather than an empty list; otherwise a
        // single page sized to the whole friend list returns everyone.
        if (getMyFriendsAccounts().size() < 1){
            return Single.error(new BaseException("没有好友."));
        }
        return getMyFriendsUserInfos(1,getMyFriendsAccounts().size());
    }

    public Single<List<UserInfo>> getMyFriendsUserInfos(int page,int pageSize){

        // Bad arguments throw at once on the caller's thread, before any subscription.
        if (page < 1) throw new IllegalArgumentException("页码从1开始");
        if (pageSize < 1) throw new IllegalArgumentException("每页大小必须大于1 pageSize >= 1");

        return Single.create(new SingleOnSubscribe<List<UserInfo>>() {
            @Override
            public void subscribe(SingleEmitter<List<UserInfo>> emitter) throws Exception {
                // Read when subscribed, on the io scheduler, so the list reflects friends at that
                // time; results are delivered on the main thread.
                List<String> accountList = getMyFriendsAccounts();
                if (accountList.size() < 1){
                    emitter.onSuccess(new ArrayList<UserInfo>());
                    return;
                }
                // Pages start at 1: with 15 accounts and pageSize 10, page 2 gives fromIndex 10
                // and toIndex 20, which is clipped to 15, so accounts 10 to 14 are fetched; page 3
                // gives fromIndex 20, past index 14, so an empty list is emitted.
                int fromIndex = (page - 1) * pageSize;
                int toIndex = page * pageSize;
                if (fromIndex > accountList.size() - 1){
                    emitter.onSuccess(new ArrayList<UserInfo>());
                    return;
                }
                if (toIndex > accountList.size()){
                    toIndex = accountList.size();
                }
                List<String> subList = accountList.subList(fromIndex,toIndex);
                // Joins ids with commas and no trailing separator, e.g. a,b,c, the form the uids
                // query takes.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < subList.size(); i++){
                    builder.append(subList.get(i));
                    if (i < subList.size() - 1){ builder.append(",");}
                }

                // The request's outcome feeds the emitter: a transport error passes through, a
                // successful result emits its data, and any other result becomes a BaseException
                // with the server message.
                api.getUserInfoListByUids(builder.toString()).subscribe(new BiConsumer<UserListResult, Throwable>() {
                    @Override
                    public void accept(UserListResult userListResult, Throwable throwable) throws Exception {
                        if (throwable != null){
                            emitter.onError(throwable);
                            return;
                        }

                        if (userListResult.isSuccess()){
                            emitter.onSuccess(userListResult.getData());
                            return;
                        }

                        emitter.onError(new BaseException(userListResult.getMessage()));
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public List<String> getTipsList() {
        return tipsList;
    }

    public List<String> getMyFriendsAccounts(){
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    public boolean isMyFriend(String account){
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    /**
     * Sends the current uid and ticket with the target id. The composer turns the ServiceResult
     * into a bare FriendRelation, and doOnSuccess then stores targetUid parsed from the requested
     * string.
     */
    public Single<FriendRelation> getRelation(final String targetUid) {
        return api.getRelation(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
            .compose(RxHelper.<FriendRelation>singleMainResult())
            .doOnSuccess(new Consumer<FriendRelation>() {
                @Override
                public void accept(FriendRelation relation) throws Exception {
                    relation.setTargetUid(NumberUtils.parseLong(targetUid));
                }
            });
    }

    private interface Api{

        @GET("/user/relation")
        Single<ServiceResult<FriendRelation>> getRelation(
            @Query("uid") long uid,
            @Query("ticket") String ticket,
            @Query("targetUid") String targetUid
        );

        /**
         * uids is the comma-separated id list built in getMyFriendsUserInfos.
         */
        @GET("/user/list")
        Single<UserListResult> getUserInfoListByUids(@Query("uids")String uids);
    }
}
