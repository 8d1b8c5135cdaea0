/*
 * Loads pages of new users in a room, 20 at a time, and passes them to the view. A refresh
 * restarts from page 1 and bumps a generation counter, so replies to requests issued before it are
 * dropped. The page number advances only after an accepted reply.
 */
package com.bravatro.hanhan.room.presenter;

import com.bravatro.hanhan.room.view.RoomNewUserListView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomNewUserListPresenter extends BasePresenter<RoomNewUserListView> {

    private int page = 1;

    /**
     * Sent with every request and kept for later non-refresh loads until setOffsetAndLoad replaces
     * it.
     */
    private int offset = 0;

    /**
     * Incremented on each refresh so replies to requests made before it are ignored.
     */
    private int generation = 0;

    public void loadUsers(final boolean isRefresh){
        if(isRefresh){
            page = 1;
            generation++;
        }
        final int requestGeneration = generation;
        HomeModel.get().getRoomNewUserInfo(page,20,AuthModel.get().getCurrentUid(),offset)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<RoomNewUserInfo>>() {
                    @Override
                    public void onSuccess(List<RoomNewUserInfo> userList) {
                        // Example: a refresh makes generation 1 and request A captures 1; another
                        // refresh makes it 2 before A returns, so A's list is discarded.
                        if(requestGeneration != generation){
                            return;
                        }
                        mMvpView.showUserList(userList,isRefresh);
                        page ++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not filtered by generation, so a stale request that fails
                        // still reports to the view.
                        if(mMvpView != null){
                            mMvpView.onLoadError(isRefresh);
                        }
                        ErrorTipUtils.showNetErrorTip(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * change offset and load users
     * @param pos
     */
    public void setOffsetAndLoad(int pos){
        offset = pos;
        loadUsers(true);
    }
}
