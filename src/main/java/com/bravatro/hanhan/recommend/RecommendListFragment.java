/*
 * Shows the recommend cards of one type, fixed at creation, with pull-to-refresh and paged loading
 * of 20 items. RVDelegate ties the list, adapter and refresh layout together and receives each
 * loaded page or failure. page tracks the last requested page, and loadData fetches that page
 * through RecommendModel. Type 1 uses its own adapter and opens UseRecommendCardActivity on tap;
 * the other types use RecommendAdapter. Each resume reloads from page 1, and the fragment stays
 * registered with ConnectiveChangedReceiver while its view exists.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;

/**
 * 获取单个卡位页面的所有数据的fragment
 */
public class RecommendListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    /**
     * Card type 1 to 4, read from the arguments in onCreate, with 1 as the default.
     */
    int type;
    /**
     * 1-based number of the most recently requested page. It moves up before a load-more request
     * and back down when that request fails.
     */
    int page = 1;
    private BaseQuickAdapter<RecommendCard, ? extends BaseViewHolder> cardAdapter;
    private RVDelegate<RecommendCard> delegate;
    private Unbinder unbinder;


    /**
     * Must run after the views are bound, since it hands recyclerView and swipeRefresh to the
     * delegate. The delegate's page size of 20 equals the size requested in loadData.
     */
    private void setupList() {
        cardAdapter = type == 1 ? new RecommendNotUseAdapter() : new RecommendAdapter();
        delegate = new RVDelegate.Builder<RecommendCard>()
                .setRecyclerView(recyclerView)
                .setAdapter(cardAdapter)
                .setRefreshLayout(swipeRefresh)
                .setPageSize(20)
                .setLayoutManager(new LinearLayoutManager(mContext))
                .setDataStatus(this)
                .build();
        swipeRefresh.setOnRefreshListener(this);
        cardAdapter.setOnLoadMoreListener(this, recyclerView);
        if (type == 1) {
            // Only type 1 cards are tappable; each tap opens UseRecommendCardActivity with the
            // tapped card.
            cardAdapter.setOnItemClickListener((adapter, view, position) -> {
                UseRecommendCardActivity.start(getActivity(), cardAdapter.getItem(position));
            });
        }
    }

    /**
     * When a load-more call fails, page is decremented so the next load-more asks for the same
     * page again. For example, page 3 fails, page returns to 2, and the next request is page 3
     * again. Refresh failures leave page at 1. The empty error consumer keeps the error, already
     * shown by doOnError, from reaching RxJava's global error handler.
     */
    @SuppressLint("CheckResult")
    private void loadData(boolean isRefresh) {
        RecommendModel.get()
                .backpackRecommend(type, page, 20)
                .doOnError(error -> {
                    if (!isRefresh) {
                        page--;
                    }
                    //加载数据失败更新UI
                    delegate.loadErr(isRefresh);
                })
                .subscribe(list -> {
                    //加载数据成功更新UI
                    delegate.loadData(list, isRefresh);
                }, error -> {
                });

    }

    /**
     * The type travels in the arguments Bundle so it survives the fragment being recreated by the
     * system.
     */
    public static RecommendListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so the fragment has to be created through
        // newInstance.
        type = getArguments().getInt("type", 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_list, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings. The receiver
        // registration made below is also undone there.
        unbinder = ButterKnife.bind(this, view);
        setupList();
        ConnectiveChangedReceiver.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConnectiveChangedReceiver.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page moves up before loading so loadData asks for the next page; a failure moves it
        // back.
        page++;
        loadData(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(true);
    }

    @Override
    public void onReloadData() {
        // Reload starts again from page 1.
        page = 1;
        loadData(true);
        // Shows the loading view while the fresh first page is requested.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes. The first resume after onCreateView is
        // what triggers the initial load, since nothing else loads data.
        onRefresh();
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.not_find_recommend));
    }

    @Override
    public int getRootLayoutId() {
        // Returns 0 because onCreateView inflates fragment_recommend_list itself.
        return 0;
    }

    @Override
    public void initiate() {

    }
}
