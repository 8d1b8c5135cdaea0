/*
 * Pages through the current user's family members and exposes kick-out and currency-transfer
 * requests for a member. reloadMembers resets to page 1 and loadMoreMembers continues from page;
 * both go through requestMembers, which refuses to start while loading is set and advances page
 * after each response. RxBus2 member update events are collected in eventDisposable, which is
 * created in onCreatePresenter and disposed in onDestroyPresenter. Each event asks the view to
 * refresh.
 */
package com.bravatro.hanhan.family.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.family.view.FamilyOnlineView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.family.bean.response.memberList.RespFamilymember;
import com.bravatro.xchat_android_core.family.event.FamilyMemberUpdateEvent;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.event.RxBus2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class FamilyMemberListPresenter extends BaseMvpPresenter<FamilyOnlineView> {

    /**
     * Next page to request: reset to 1 by reloadMembers and incremented after each successful
     * response.
     */
    private int page = 1;
    /**
     * Set when requestMembers builds the chain, not when it is subscribed, and cleared on its
     * response or error.
     */
    private boolean loading = false;
    private CompositeDisposable eventDisposable;

    private void subscribeMemberUpdates() {
        RxBus2.subscribe(FamilyMemberUpdateEvent.class, eventDisposable, new Consumer<FamilyMemberUpdateEvent>() {
            @Override
            public void accept(FamilyMemberUpdateEvent familyMemberUpdateEvent) throws Exception {
                // Every FamilyMemberUpdateEvent asks the view to refresh; the event's contents are
                // not read.
                getMvpView().refreshView();
            }
        });
    }

    public Single<RespFamilymember> reloadMembers() {
        FamilyInfo familyInfo = FamilyModel.Instance().getMyFamily();
        if (familyInfo == null) {
            return Single.error(new BaseException("没有家族信息"));
        }
        // Checked before page is reset, so a reload while busy leaves page unchanged.
        if (loading) return Single.error(new BaseException("正在加载,请稍后..."));
        page = 1;
        return requestMembers(familyInfo.getFamilyId(), page);
    }

    public Single<RespFamilymember> loadMoreMembers() {
        FamilyInfo familyInfo = FamilyModel.Instance().getMyFamily();
        if (familyInfo == null) {
            return Single.error(new BaseException("没有家族信息"));
        }
        return requestMembers(familyInfo.getFamilyId(), page);
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // Created before subscribing so the RxBus2 subscription is added to it and ends in
        // onDestroyPresenter.
        eventDisposable = new CompositeDisposable();
        subscribeMemberUpdates();
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        if (eventDisposable != null) {
            eventDisposable.dispose();
            eventDisposable.dispose();
        }
    }

    private Single<RespFamilymember> requestMembers(String familyUid, int page) {
        if (loading) return Single.error(new BaseException("正在加载,请稍后..."));
        this.page = page;
        loading = true;
        return FamilyModel.Instance()
                .loadFamilyMemberList(familyUid, String.valueOf(this.page), String.valueOf(20))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<RespFamilymember, SingleSource<RespFamilymember>>() {
                    @Override
                    public SingleSource<RespFamilymember> apply(RespFamilymember respFamilymember) throws Exception {
                        // Runs only when a response arrives; page++ then points at the next page,
                        // so loading page 1 leaves page at 2.
                        loading = false;
                        FamilyMemberListPresenter.this.page++;
                        return Single.just(respFamilymember);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error clears loading without touching page, so the next
                        // loadMoreMembers asks for the same page again.
                        loading = false;
                    }
                });
    }

    public FamilyInfo getFamilyInfo() {
        return FamilyModel.Instance().getMyFamily();
    }

    public Single<String> kickOutMember(FamilyMemberInfo memberInfo) {
        if (memberInfo == null)
            return Single.error(new BaseException("没有成员信息"));
        return FamilyModel.Instance()
                .kickOutFamily(String.valueOf(memberInfo.getUid()))
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    /**
     * memberInfo must be non-null here, since getUid is called without a check.
     */
    public Single<String> transferMoney(FamilyMemberInfo memberInfo, double money) {
        return FamilyModel.Instance()
                .transferCurrency(String.valueOf(memberInfo.getUid()), money)
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

}
