/*
 * Drives a room's online member list. It loads pages through HomePartyUserListModel and patches an
 * existing list when someone goes on or off the mic or gains or loses manager status. Each
 * resulting list is pushed to the OnlineMemberCallback view together with its page number. A
 * loading flag limits refresh requests to one pending five-second timer at a time, and when that
 * timer ends the view is told to clear its data.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.avroom.contract.OnlineMemberCallback;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.model.HomePartyUserListModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePartyUserListPresenter extends BaseMvpPresenter<OnlineMemberCallback> {

    /**
     * True while a throttle timer is pending. throttleRefresh sets it, and the timer's success or
     * error consumer resets it on the main thread.
     */
    private boolean loading;

    private final HomePartyUserListModel model;

    public HomePartyUserListPresenter() {
        model = new HomePartyUserListModel();
    }

    public void loadPageMembers(int page,long cursor, List<OnlineChatMember> onLineChatMembers) {
        // The caller's list and a fixed true flag go to the model, which produces the list to
        // show. Errors reach the view as onMemberActionResult with the message and the page.
        model.getPageMembers(page, cursor, onLineChatMembers,true)
                .subscribe(new Consumer<List<OnlineChatMember>>() {
                               @Override
                               public void accept(List<OnlineChatMember> onlineChatMembers) throws Exception {
                                   Logger.i("第%1d页成员人数:%2d", page, onlineChatMembers.size());
                                   if (getMvpView() != null) {
                                       getMvpView().showOnlineMembers(onlineChatMembers, page);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                Logger.i("第%d页成员人数失败:%s", page, throwable.getMessage());
                                if (getMvpView() != null) {
                                    getMvpView().onMemberActionResult(throwable.getMessage(),page);
                                }
                            }
                        });
    }

    public void throttleRefresh(String roomId, List<OnlineChatMember> members, int page) {
        // Calls made while a timer is pending return at once. For example, calls at 0 s, 2 s and 4
        // s produce a single onDataCleared at about 5 s, and a call at 6 s starts a new timer.
        if (loading) {
            return;
        }
        // The flag is set before the timer starts so that any call arriving during the wait is
        // dropped.
        loading = true;
        // bindUntilEvent(DESTROY) ends the pending timer when the presenter is destroyed.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new Consumer<Long>() {// 防止上麦、离开。 执行查询太频繁。
                    @Override
                    public void accept(Long aLong) throws Exception {
                        loading = false;
                        if (getMvpView() != null) {
                            getMvpView().onDataCleared();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clearing the flag on error as well lets a later call start a fresh
                        // timer.
                        loading = false;
                    }
                });
    }

    public void handleMicChange(String account, boolean added, List<OnlineChatMember> members, int page) {
        // The model gets the account, whether it joined (added true) or left the mic, and the
        // current list. The list it returns is shown for the same page.
        model.onMemberDownUpMic(account, added, members)
                .subscribe(new Consumer<List<OnlineChatMember>>() {
                    @Override
                    public void accept(List<OnlineChatMember> onlineChatMembers) throws Exception {
                        if (getMvpView() != null) {
                            getMvpView().showOnlineMembers(onlineChatMembers, page);
                        }
                    }
                });
    }

    public void handleManagerChange(String account, List<OnlineChatMember> members, boolean add, int page) {
        // Same flow as handleMicChange, but for manager status: add true means the account became
        // a manager.
        model.onUpdateMemberManager(account, add, members)
                .subscribe(new Consumer<List<OnlineChatMember>>() {
                    @Override
                    public void accept(List<OnlineChatMember> onlineChatMembers) throws Exception {
                        if (getMvpView() != null) {
                            getMvpView().showOnlineMembers(onlineChatMembers, page);
                        }
                    }
                });
    }
}
