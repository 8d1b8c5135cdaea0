/*
 * Loads the current user's family game list, twenty per page, and returns it as a Single for the
 * caller to subscribe. refresh and loadMore go through loadGamesPage, which shares the page
 * counter and a loading flag. A call without a cached family, or while a request is pending, fails
 * at once with a BaseException. loading is cleared in both the success step and the error step.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.GameListView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class FamilyGameListPresenter extends BaseMvpPresenter<GameListView> {

    /**
     * Starts at 0, but refresh sets it to 1 before the first request, and loadMore asks for this
     * value plus one.
     */
    private int page = 0;
    private boolean loading = false;

    public Single<List<FamilyGameInfo>> refresh() {
        return loadGamesPage(1);
    }

    public Single<List<FamilyGameInfo>> loadMore() {
        return loadGamesPage(page + 1);
    }

    private Single<List<FamilyGameInfo>> loadGamesPage(int p) {
        // The family id comes from the model's cached own family; without one the Single fails
        // without touching loading.
        FamilyInfo familyInfo = FamilyModel.Instance().getMyFamily();
        if (familyInfo == null) {
            return Single.error(new BaseException("家族信息不存在."));
        }
        // A second call fails immediately instead of waiting for the pending one.
        if (loading) {
            return Single.error(new BaseException("正在刷新,请稍后..."));
        }
        page = p;
        // Set when the Single is built, before the caller subscribes.
        loading = true;
        return FamilyModel.Instance().loadFamilyGameList(familyInfo.getFamilyId(), page, 20)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<List<FamilyGameInfo>, SingleSource<List<FamilyGameInfo>>>() {
                    @Override
                    public SingleSource<List<FamilyGameInfo>> apply(List<FamilyGameInfo> gameInfos)
                            throws Exception {
                        // Cleared on success; the doOnError below covers the failure path.
                        loading = false;
                        return Single.just(gameInfos);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading = false; //此处必须复位,否则出错后无法刷新
                    }
                });
    }

}
