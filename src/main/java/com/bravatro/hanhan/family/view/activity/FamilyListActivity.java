/*
 * Shows the weekly family ranking board in a pull-to-refresh list, with a search action in the
 * title bar and a header row above the items. Data loads in onResume when the adapter is empty and
 * in onRefresh on a swipe. Both paths use the same handling: stop the spinner, then show the list,
 * a no-data state, or a network error. Load-more is off, so each request returns the whole board.
 * Tapping a row opens FamilyHomeActivity for that family's id.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.family.presenter.FamilyListPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyWeeklyRankBoardAdapter;
import com.bravatro.hanhan.module.mvp.view.FamilyListView;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.xchat_android_core.family.bean.response.RankingFamilyInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

@RequiresPresenter(FamilyListPresenter.class)
public class FamilyListActivity extends BaseMvpActivity<FamilyListView, FamilyListPresenter>
        implements FamilyListView, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private FamilyWeeklyRankBoardAdapter rankAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list);
        initTitleBar(getString(R.string.family_weekly_rank_board));
        // The search icon in the title bar opens FamilySearchActivity.
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_list_search) {
            @Override
            public void performAction(View view) {
                FamilySearchActivity.start(FamilyListActivity.this);
            }
        });


        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The divider is added only when none is present, so running this setup again on the same
        // RecyclerView cannot stack a second 1px line.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.color_F1F1F1), 0, 1, false));
        }
        // Starts with no rows; onResume fills the list on the first visit.
        rankAdapter = new FamilyWeeklyRankBoardAdapter(this, null);
        // Inflated without a parent and attached as a fixed header, so it stays above the ranking
        // rows.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        rankAdapter.addHeaderView(header);
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's RankingFamilyInfo supplies the id that FamilyHomeActivity opens.
                RankingFamilyInfo rankingFamilyInfo = (RankingFamilyInfo) adapter.getData().get(position);
                FamilyHomeActivity.start(FamilyListActivity.this, rankingFamilyInfo.getId());
            }
        });
        // Paging is off because the whole board arrives in one response.
        rankAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(rankAdapter);

    }

    @Override
    public void onRefresh() {
        getMvpPresenter().getRankingList()
                .subscribe(new SingleObserver<List<RankingFamilyInfo>>() {
                    @Override
                    public void onSuccess(List<RankingFamilyInfo> list) {
                        swipeRefresh.setRefreshing(false);
                        // A null or empty result shows the no-data state without calling
                        // setNewData, so rows from an earlier load stay in the adapter.
                        if (list != null && list.size() > 0) {
                            hideStatus();
                            rankAdapter.setNewData(list);
                            rankAdapter.notifyDataSetChanged();
                        } else {
                            showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        swipeRefresh.setRefreshing(false);
                        // A failure shows both the network-error status and a toast describing the
                        // error.
                        showNetworkErr();
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list loads only while the adapter holds no rows, so coming back from a family page
        // does not fetch again. The spinner is turned on by hand because no swipe started it.
        if (ListUtils.isEmpty(rankAdapter.getData())) {
            swipeRefresh.setRefreshing(true);
            getMvpPresenter().getRankingList()
                    .subscribe(new SingleObserver<List<RankingFamilyInfo>>() {
                        @Override
                        public void onSuccess(List<RankingFamilyInfo> list) {
                            swipeRefresh.setRefreshing(false);
                            if (list != null && list.size() > 0) {
                                hideStatus();
                                rankAdapter.setNewData(list);
                                rankAdapter.notifyDataSetChanged();
                            } else {
                                showNoData();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            swipeRefresh.setRefreshing(false);
                            showNetworkErr();
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });

        }
    }
}
