/*
 * Backs the recreation square screen with three LiveData lists (game tags, rooms and chat
 * messages), all filled from one getSquareList call. refresh and loadMore both go through fetch
 * and share the page counter. refresh resets the counter to 1 and replaces all three lists, while
 * loadMore requests the current page and appends only rooms. Each branch of fetch tells the passed
 * RefreshLayout to stop its refresh or load-more state, reporting success or failure.
 */
package com.bravatro.hanhan.game_match.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

public class RecreationSquareViewModel extends BaseViewModel {

    /**
     * Next page to request. It only advances after a full page arrives, so a short page leaves it
     * unchanged and the layout is told no more data exists.
     */
    private int page = 1;
    // page size; a full page means more rooms may follow
    private int LIMIT = 14;

    /**
     * Each list starts empty and non-null so the callbacks can mutate getValue() in place before
     * setting it again.
     */
    private MutableLiveData<List<GameInfo>> gameTags = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<List<RecreationSquareGameRoomInfo>> roomInfos = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<List<PublicChatHallMessage>> chatMessages = new MutableLiveData<>(new ArrayList<>());

    private GameMatchManager.GameMatchApi matchApi = ServiceFactory.create(GameMatchManager.GameMatchApi.class);

    public LiveData<List<PublicChatHallMessage>> getChatMessages() {
        return chatMessages;
    }

    public LiveData<List<RecreationSquareGameRoomInfo>> getRoomInfos() {
        return roomInfos;
    }

    public LiveData<List<GameInfo>> getGameTags() {
        return gameTags;
    }

    public void loadMore(RefreshLayout refreshLayout) {
        fetch(true, refreshLayout);
    }

    public void refresh(RefreshLayout refreshLayout) {
        fetch(false, refreshLayout);
    }

    @SuppressLint("CheckResult")
    private void fetch(boolean loadMore, RefreshLayout refreshLayout) {
        // Only refresh rewinds the page; loadMore keeps whatever page the last full response left.
        if(!loadMore) {
            page = 1;
        }
        matchApi.getSquareList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                page, LIMIT, 2)
                .compose(RxHelper.singleMainResult())
                .compose(bindToDestroy())
                .subscribe((result, throwable) -> {
                    if(loadMore) {
                        if(throwable == null) {
                            List<RecreationSquareGameRoomInfo> list = result.getHomePersonalRoomVOList();
                            // An empty or null page appends nothing and leaves page as it is, yet
                            // load-more is still finished as successful.
                            if(list != null && list.size() > 0) {
                                roomInfos.getValue().addAll(list);
                                // Setting the same mutated list again is what notifies observers,
                                // since the in-place addAll alone does not.
                                roomInfos.setValue(roomInfos.getValue());

                                // With LIMIT 14, a load-more of 14 rooms advances page to the next
                                // one, while 9 rooms end paging with no-more-data.
                                if(list.size() >= LIMIT) {
                                    refreshLayout.finishLoadMore(true);
                                    page++;
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    } else {
                        if(throwable == null) {
                            List<GameInfo> gameTags = result.getGameTagList();
                            this.gameTags.getValue().clear();
                            this.gameTags.getValue().addAll(gameTags);
                            this.gameTags.setValue(this.gameTags.getValue());

                            List<RecreationSquareGameRoomInfo> roomInfos = result.getHomePersonalRoomVOList();
                            this.roomInfos.getValue().clear();
                            this.roomInfos.getValue().addAll(roomInfos);
                            this.roomInfos.setValue(this.roomInfos.getValue());

                            // Chat messages are replaced with the server's list object rather than
                            // copied into the existing one.
                            chatMessages.setValue(result.getChatMsgList());
                            refreshLayout.finishRefresh(true);
                            // After a refresh page is 1, so a full 14 rooms move it to 2 for the
                            // first load-more, while fewer rooms leave it at 1 and disable further
                            // loading.
                            if(roomInfos.size() < LIMIT) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                            }
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }
}
