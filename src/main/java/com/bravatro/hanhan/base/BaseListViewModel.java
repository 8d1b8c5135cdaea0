/*
 * Drives a paged list for data-bound screens. loadData fetches one page through the subclass's
 * getSingle() and updates the observable flags, page counter and lists that views bind to. A
 * refresh (load false) resets to page 1 and replaces data. A load-more (load true) moves to the
 * next page and appends. The swipe-refresh and load-more listeners both subscribe to loadData
 * themselves. Other callers must subscribe to the returned Single for any request to run.
 */
package com.bravatro.hanhan.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;

public abstract class BaseListViewModel<D> extends BaseViewModel {
    public static final int FIRST_PAGE = 1;

    /**
     * One-based page number. It is changed before the request is built, so getSingle() can read
     * the page being requested.
     */
    public int page = FIRST_PAGE;
    public int pageSize = 20;

    /**
     * 数据是否已经加载到最底部
     */
    public ObservableBoolean loadDataEnd = new ObservableBoolean(false);

    /**
     * 是否为加载数据，首次加载or刷新
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * 是否为加载更多
     */
    public ObservableBoolean isLode = new ObservableBoolean(false);

    public ObservableBoolean requesting = new ObservableBoolean(false);

    /**
     * 二次加载起所有数据
     */
    public ObservableArrayList<D> data = new ObservableArrayList<>();
    public ObservableArrayList<D> loadData = new ObservableArrayList<>();

    public ObservableField<Throwable> throwable = new ObservableField<>();

    /**
     * 当首页加载数据为空的时候是否隐藏加载更多的组件加载更多
     */
    public ObservableBoolean loadMorEndWhenDataEmpty = new ObservableBoolean(false);

    public ObservableBoolean loadMoreEnd = new ObservableBoolean(true);

    public ObservableBoolean afterLoadDataFinishShowEmptyView = new ObservableBoolean(false);

    /**
     * Pull-to-refresh reloads from the first page. The listener subscribes itself, with no result
     * or error handler.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        loadData(false).subscribe();
    };

    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        loadData(true).subscribe();
    };
    private boolean needDeduplication = false;

    /**
     * The page and flag changes below happen when loadData is called, not when the Single is
     * subscribed.
     */
    public Single<List<D>> loadData(boolean load) {
        isLode.set(load);
        requesting.set(true);
        if (load) {
            // With page 2 loaded, a load-more requests page 3.
            ++page;
        } else {
            page = 1;
            loading.set(true);
            loadDataEnd.set(false);
        }
        Single<ServiceResult<List<D>>> single = getSingle();
        if (single != null) {
            return single
                    .compose(RxHelper.handleBeanData())
                    .compose(RxHelper.handleSchedulers())
                    .compose(bindToLifecycle())
                    .doFinally(() -> {
                        loading.set(false);
                        requesting.set(false);
                    }).doOnSuccess(list -> {
                        requesting.set(false);
                        throwable.set(null);
                        // loadData always holds only the latest page as returned, before any
                        // duplicates are removed.
                        loadData.clear();
                        loadData.addAll(list);
                        // A refresh replaces the whole list. A load-more keeps earlier pages and
                        // appends.
                        if (!load) {
                            data.clear();
                        }
                        // When deduplication is on, any non-null item already in data is dropped
                        // from the new page. Matching uses equals(), and the dropped items leave
                        // the list that is emitted to subscribers.
                        if (needDeduplication) {
                            for (Iterator<D> iterator = list.iterator(); iterator.hasNext(); ) {
                                D d = iterator.next();
                                if (d != null && data.contains(d)) {
                                    iterator.remove();
                                }
                            }
                        }
                        data.addAll(list);
                        // The size test uses the page after duplicates are removed. With pageSize
                        // 20, a page of 12 items marks the list end.
                        if (list.size() < pageSize) {
                            loadDataEnd.set(true);
                        }
                    }).doOnError(e -> {
                        loading.set(false);
                        requesting.set(false);
                        // A failed load-more steps the page back. If page 3 fails, page returns to
                        // 2, and the next load-more asks for page 3 again.
                        if (load) {
                            --page;
                        }
                        throwable.set(e);
                    });
        } else {
            // With no source, the flags are cleared here because no doFinally will run.
            requesting.set(false);
            loading.set(false);
            return Single.error(new BaseException("数据源为空"));
        }
    }

    public abstract Single<ServiceResult<List<D>>> getSingle();

    /**
     * Replaces the list contents directly. The page counter and the end-of-list flag are left as
     * they are.
     */
    public void setData(List<D> list) {
        data.clear();
        data.addAll(list);
    }

    public void setNeedDeduplication(boolean needDeduplication) {
        this.needDeduplication = needDeduplication;
    }
}
