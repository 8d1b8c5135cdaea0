/*
 * Shows a two-column grid of rooms inside the square page's first tab; tapping a room enters it.
 * Loads run through the view model and are started by lazy load, by the page becoming visible, by
 * load-more, by the parent's square-data response, and by `onResume` after an interrupted load.
 * Each load's subscription goes into one `CompositeDisposable` so `cancelLoad` can drop every
 * pending request at once. Grid scrolling reports back to the parent so pull-to-refresh works only
 * while the grid is at its top.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPersonKaiheiBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.PersonKaiheiListAdapter;
import com.bravatro.hanhan.home.viewmodel.PersonKaiheiListVm;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.fragment_person_kaihei)
public class PersonKaiheiFragment extends BaseVmFragment<FragmentPersonKaiheiBinding, PersonKaiheiListVm> {

    private AtomicBoolean onPageQuery = new AtomicBoolean(false);
    private PersonKaiheiListAdapter adapter;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    private PersonFragment parentFragment;
    /**
     * Set by `cancelLoad` when a request was in flight at cancel time, and cleared in `onResume`
     * when the reload starts.
     */
    private boolean loadCancelled;

    @Override
    @SuppressLint("CheckResult")
    public void initiate() {
        // Paired with the unregister in `onDestroyView`.
        EventBus.getDefault().register(this);
        StatisticManager.Instance().onEvent("Btn_Home_Person_Black", "首页-个人-开黑");
        List<String> picList = new ArrayList<>();
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        RecyclerView recyclerView = getBinding().recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PersonKaiheiListAdapter(R.layout.item_person_kaihei_rv, 42);
        // Lets a header and the empty view show together when there is no data.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(getEmptyView(recyclerView, "暂无内容"));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PersonKaiheiModel model = adapter.getItem(position);
            if (model != null)
                EnterRoomHelper.getInstance().enterRoomWithType(mContext, model.getRoomUid(), 2, 20,
                        -1);
        });
        // Load-more uses the same call as the first load, so the view model decides which data to
        // fetch next.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData2(false);
            }
        }, getBinding().recyclerView);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (parentFragment != null) {
                    // Pull-to-refresh is allowed only while grid item 0 is fully visible. Any
                    // scroll away from the top disables it.
                    parentFragment.setRefreshEnabled(gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadData2(boolean isRefresh) {
        // The subscription is tracked only when the composite exists. A load started before
        // `initiate` cannot be cancelled by `cancelLoad`.
        io.reactivex.disposables.Disposable disposable = getViewModel().loadData(isRefresh).subscribe();
        if (compositeDisposable != null) compositeDisposable.add(disposable);
    }

    public void cancelLoad() {
        if (compositeDisposable != null) {
            onPageQuery.set(false);
            // A load cut off here (the parent page pausing) runs again in onResume.
            loadCancelled = getViewModel().requesting.get();
            compositeDisposable.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadCancelled) {
            // The flag is reset before reloading, so each cancelled load is repeated only once.
            loadCancelled = false;
            loadData2(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadData2(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The `adapter` check skips calls made before `initiate`. After that, each time the page
        // becomes visible it starts a new load.
        if (isVisibleToUser && adapter != null) {
            loadData2(false);
        }
    }

    //设置父Fragment用于监听滚动事件
    public void setParentFragment(PersonFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    protected PersonKaiheiListVm creatModel() {
        return new PersonKaiheiListVm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {

    }
}
