/*
 * Keeps the family shown on the family home screen and keeps the view in step with bus events.
 * loadFamilyHome caches the loaded family, and the event handlers, applyToFamily and joinGroup all
 * read that cache; events are ignored until it is set. Currency and member events make the view
 * reload the family by id. A family update either replaces the cache and redraws when the id
 * matches, or closes the screen when it carries no family and the cached enter status is 1.
 * Subscriptions live from onCreatePresenter to onDestroyPresenter; the other calls return Singles
 * bound to DESTROY.
 */
package com.bravatro.hanhan.family.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.mvp.family.FamilyHomeView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.event.FamilyCurrencyUpdateEvent;
import com.bravatro.xchat_android_core.family.event.FamilyMemberUpdateEvent;
import com.bravatro.xchat_android_core.family.event.FamilyUpdateEvent;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.event.RxBus2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class FamilyHomePresenter extends BaseMvpPresenter<FamilyHomeView> {

    /**
     * Last family from loadFamilyHome or a matching FamilyUpdateEvent; null until one arrives.
     */
    private FamilyInfo family;
    private CompositeDisposable disposables;

    public FamilyInfo getFamily() {
        return family;
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        super.onCreatePresenter(savedState);
        // Created before subscribing, because each bus subscription is added to this container.
        disposables = new CompositeDisposable();
        subscribeFamilyEvents();

    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * 订阅家族操作事件
     */
    private void subscribeFamilyEvents() {
        //订阅家族币变动事件
        RxBus2.subscribe(FamilyCurrencyUpdateEvent.class, disposables, new Consumer<FamilyCurrencyUpdateEvent>() {
            @Override
            public void accept(FamilyCurrencyUpdateEvent event) throws Exception {
                // Events that arrive before a family is loaded are ignored.
                if (family == null) {
                    return;
                }
                getMvpView().reloadFamily(family.getFamilyId());
            }
        });
        //订阅家族信息更新
        RxBus2.subscribe(FamilyUpdateEvent.class, disposables, new Consumer<FamilyUpdateEvent>() {
            @Override
            public void accept(FamilyUpdateEvent event) throws Exception {
                if (family == null) {
                    return;
                }
                // An update for the same family id replaces the cache and redraws the view. An
                // update with no family closes the screen only when the cached enter status is 1;
                // any other update is ignored.
                if (event.getFamilyInfo() != null &&
                        family.getFamilyId().equals(event.getFamilyInfo().getFamilyId())) {
                    //家族信息更新时,更新界面
                    family = event.getFamilyInfo();
                    getMvpView().showFamily(event.getFamilyInfo());
                } else if (event.getFamilyInfo() == null && family.getEnterStatus()==1) {
                    //家族信息为空,关闭界面
                    getMvpView().close();
                }
            }
        });
        //订阅家族成员变化
        RxBus2.subscribe(FamilyMemberUpdateEvent.class, disposables, new Consumer<FamilyMemberUpdateEvent>() {
            @Override
            public void accept(FamilyMemberUpdateEvent event) throws Exception {
                if (family == null) {
                    return;
                }
                getMvpView().reloadFamily(family.getFamilyId());
            }
        });
    }

    public Single<FamilyInfo> loadFamilyHome(String familyId) {
        return FamilyModel.Instance().loadFamilyHomeInfo(familyId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<FamilyInfo, SingleSource<? extends FamilyInfo>>() {
                    @Override
                    public SingleSource<? extends FamilyInfo> apply(FamilyInfo familyInfo) throws Exception {
                        // Cached before being passed on, so event handlers and applyToFamily can
                        // use it once this Single succeeds.
                        family = familyInfo;
                        return Single.just(familyInfo);
                    }
                });
    }

    /**
     * Does not change the cached family; it only forwards the exit request.
     */
    public Single<String> quitFamily() {
        return FamilyModel.Instance().exitFamily()
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }


    public Single<String> applyToFamily(String message) {
        // Fails without making a request, because the family id is needed for the application.
        if (family == null) {
            return Single.error(new BaseException("没有家族数据!"));
        }

        return FamilyModel.Instance().applyJoinFamily(family.getFamilyId(), message)
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    public Single<String> joinGroup(String groupId, String token) {//加群
        return FamilyModel.Instance().joinFamilyGroup(groupId, token)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<String, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(String s) throws Exception {
                        // Reads the cached family, so loadFamilyHome must have succeeded before
                        // joinGroup is used.
                        getMvpView().reloadFamily(family.getFamilyId());
                        return Single.just(s);
                    }
                });
    }

    /**
     * The uid is sent as its decimal string form.
     */
    public Single<String> inviteToFamily(long uid) {
        return FamilyModel.Instance()
                .inviteIntoFamily(String.valueOf(uid))
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

}
