/*
 * Searches families by keyword, page by page. search stores the keyword and loads page 1, and
 * loadCurrentPage loads whatever page holds; each successful response advances page by one. Both
 * go through loadFamilies, which rejects a new load while loading is set.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.FamilyListView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.response.familyPlaza.RespFamily;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class FamilySearchPresent extends BaseMvpPresenter<FamilyListView> {

    /**
     * Keyword reused by every later loadCurrentPage; null until search is called.
     */
    private String keyword = null;
    /**
     * Next page to request; after search loads page 1 it becomes 2.
     */
    private int page = 1;
    private boolean loading = false;

    public Single<List<FamilyInfo>> search(String keyword) {
        this.keyword = keyword;
        return loadFamilies(1);
    }

    public Single<List<FamilyInfo>> loadCurrentPage() {
        return loadFamilies(page);
    }

    /**
     * loading is set on subscribe and cleared on response, error or dispose. A call made while busy fails immediately.
     */
    private Single<List<FamilyInfo>> loadFamilies(int page) {
        // This check runs when the Single is built, while loading is set only on subscribe, so two
        // Singles built before either is subscribed both pass.
        if (loading) return Single.error(new BaseException("加载中,请稍后..."));
        // Stored even if the returned Single is never subscribed.
        this.page = page;
        return FamilyModel.Instance()
                .searchFamilyInfos(this.keyword, this.page)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<RespFamily, SingleSource<? extends List<FamilyInfo>>>() {
                    @Override
                    public SingleSource<? extends List<FamilyInfo>> apply(RespFamily respFamily) throws Exception {
                        loading = false;
                        // Advances only on success; an error leaves page as it was, so
                        // loadCurrentPage retries the same page.
                        FamilySearchPresent.this.page++;
                        return Single.just(respFamily.getFamilys());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading = false;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loading = true;
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                    }
                });

    }

}
