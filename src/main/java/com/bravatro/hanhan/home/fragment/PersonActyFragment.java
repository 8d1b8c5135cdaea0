/*
 * Shows a person's activity posts in a RecyclerView and keeps feeding new ones in at the top.
 * showNewData replaces the list and, when it is non-empty, starts loadData, which fetches a batch
 * from the view model, inserts its items one by one on a timer and then fetches again once the
 * batch is used up. loadMore appends pages at the bottom through the adapter's load-more hook. The
 * loading flag and the disposables set are shared by these paths, and cancelLoading resets both so
 * a new list or a destroyed view stops pending insertions. initiate must run before showNewData
 * does anything, and posts arriving on RxBus are also inserted at the top.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonActyBinding;
import com.bravatro.hanhan.home.adapter.PersonActyListAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonActyListVm;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@LayoutId(R.layout.fragment_person_acty)
public class PersonActyFragment extends BaseVmFragment<FragmentPersonActyBinding, PersonActyListVm>
        implements PersonActyListAdapter.ActyListener {
    /**
     * Holds the subscriptions of the timed insertions started by loadData, so cancelLoading can
     * stop them; it is null until initiate runs.
     */
    private CompositeDisposable disposables;
    private PersonActyListAdapter adapter;
    /**
     * Optional parent whose pull-to-refresh is switched on and off by the scroll listener; it
     * stays null unless setPersonFragment is called.
     */
    private PersonFragment personFragment;

    @Override
    protected PersonActyListVm creatModel() {
        return new PersonActyListVm();
    }

    public void setPersonFragment(PersonFragment fragment){
        this.personFragment = fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        StatisticManager.Instance().onEvent("Btn_Home_Person_Dynamic", "首页-个人-动态");
        disposables = new CompositeDisposable();
        RecyclerView recyclerView = getBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this fragment as its ActyListener.
        adapter = new PersonActyListAdapter(R.layout.item_person_acty_rv, 4, this);
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PersonActyModel item = adapter.getItem(position);
            if (null != item) {
                // Before opening the detail screen, a tapped item not yet thumbed up is marked so
                // and its count is raised by one locally.
                if (item.getIsThumbsup() != 1) {
                    item.setIsThumbsup(1);
                    item.setThumbsup(item.getThumbsup() + 1L);
                    adapter.setData(position, item);
                    adapter.notifyItemChanged(position);
                }
                CircleDetailActivity.startDetail(getActivity(), item.getMomentId(), item.getUserGeneralVo().getUid());
            }
            // The log entry is sent on every tap, even when no item exists at the tapped position.
            StatisticManager.Instance().sendAliyunLog(LogWrapper.
                    create("1" + "", "dynamic_details")
                    .append("page_name", "dynamic")
                    .append("page_duration", "0"));
        });
        getBinding().recyclerView.setAdapter(adapter);
        // Bottom-of-list paging goes through loadMore, which is separate from the timed top
        // insertions of loadData.
        adapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);

        // New posts published elsewhere in the app are inserted at the top
        RxBus.get().toObservable(PersonActyModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<PersonActyModel>() {
                    @Override
                    public void accept(PersonActyModel personActyModel) throws Exception {
                        adapter.addData(0, personActyModel);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
                        // Jumps back to the top only when the first row was already fully visible,
                        // so a user who has scrolled down keeps their place.
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            getBinding().recyclerView.scrollToPosition(0);
                        }
                    }
                });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The parent's refresh gesture is allowed only while the first row is fully
                // visible, so pulling down inside the list scrolls it instead of refreshing.
                if (personFragment != null) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        personFragment.setRefreshEnabled(true);
                    } else {
                        personFragment.setRefreshEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the timed insertions here keeps them from touching the list after the view is
        // gone.
        cancelLoading();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    public void showNewData(List<PersonActyModel> list) {
        // A call before initiate has created the adapter is ignored.
        if (adapter == null) return;
        // Stops insertions still pending from an earlier list so they don't drip into the new
        // data, and resets the loading flag so loadData below is not blocked.
        cancelLoading();
        // The given list is treated as the first page, so the view model's page counter is set to
        // 2.
        getViewModel().page = 2;
        adapter.setNewData(list);
        // With an empty list no timed fetching is started.
        if (list.size() > 0) {
            loadData(false);
        }
    }

    @SuppressLint("CheckResult")
    private void loadData(boolean refresh) {
        // Only one fetch-and-insert cycle runs at a time; a call while one is active does nothing.
        if (!loading.get()) {
            loading.set(true);
            getViewModel().refreshNews(refresh)
                    .compose(RxHelper.singleMainResult())
                    .subscribe(new Consumer<List<PersonActyModel>>() {
                        @Override
                        public void accept(List<PersonActyModel> list) throws Exception {
                            loading.set(false);
                            // The batch size is kept for the completion callback, which decides
                            // the next request's refresh argument.
                            int size = list.size();
                            // Insert the fetched items one at a time, paced by the timer
                            Observable.zip(
                                    Observable.fromIterable(list),
                                    Observable.interval(2000, 5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()),
                                    new BiFunction<PersonActyModel, Long, PersonActyModel>() {
                                        @Override
                                        public PersonActyModel apply(PersonActyModel model, Long aLong) throws Exception {
                                            addItemAndScroll(model, aLong);
                                            return model;
                                        }

                                        private PersonActyModel addItemAndScroll(PersonActyModel model, Long aLong) throws Exception {
                                            adapter.addData(0, model);
                                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
                                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                                getBinding().recyclerView.scrollToPosition(0);
                                            }
                                            return model;
                                        }
                                    })
                                    .doOnError(new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    })
                                    .subscribe(o -> {
                                            },
                                            throwable -> {
                                            },
                                            () -> {
                                                // When all items have been shown, fetch the next batch
                                                if (adapter.getItemCount() - adapter.getEmptyViewCount() > 0) {
                                                    // A batch of zero items makes the next request pass
                                                    // refresh=true, and a non-empty batch passes false;
                                                    // since an empty batch completes at once, the next
                                                    // request follows without delay.
                                                    loadData(size <= 0);
                                                }
                                            },
                                            disposable -> disposables.add(disposable));

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Resetting the flag on error lets the next showNewData or completion
                            // start a fetch again.
                            loading.set(false);
                        }
                    });
        }
    }

    // Guards against overlapping loadData requests
    private AtomicBoolean loading = new AtomicBoolean(false);
    @SuppressLint("CheckResult")
    private void loadMore() {
        // Unlike loadData, this fetch is not guarded by the loading flag and is not added to the
        // disposables set.
        getViewModel().refreshNews(false)
                .compose(RxHelper.singleMainResult())
                .subscribe(new Consumer<List<PersonActyModel>>() {
                    @Override
                    public void accept(List<PersonActyModel> list) throws Exception {
                        adapter.addData(list);
                        // A short page marks the end: with a page size of 20, getting 12 items
                        // calls loadMoreEnd and stops further load-more requests, while 20 items
                        // keeps paging on.
                        if (list.size() < getViewModel().pageSize) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                }, throwable -> {
                    // The failed page is asked for again on retry.
                    getViewModel().page--;
                    adapter.loadMoreFail();
                });
    }

    public void cancelLoading() {
        // The null check covers calls made before initiate has created the set.
        if (null != disposables) {
            loading.set(false);
            // The set is cleared rather than disposed, so it keeps accepting the subscriptions
            // added by later loadData cycles.
            disposables.clear();
        }
    }
}
