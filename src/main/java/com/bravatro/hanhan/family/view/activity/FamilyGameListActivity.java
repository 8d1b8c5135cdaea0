/*
 * Lists family games in a four-column grid under a search header, with swipe refresh and paging
 * driven by Singles from the presenter. onResume loads the first page only while the grid is
 * empty, so returning to the screen keeps what is shown. Tapping a game opens its link in a web
 * view, but only when the user belongs to a family. At creation, checkGameOpen fetches the user's
 * family info and closes the screen if games are switched off for it.
 */
package com.bravatro.hanhan.family.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.family.presenter.FamilyGameListPresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyGameListAdapter;
import com.bravatro.hanhan.module.mvp.view.GameListView;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

@RequiresPresenter(FamilyGameListPresenter.class)
public class FamilyGameListActivity extends BaseMvpActivity<GameListView, FamilyGameListPresenter>
        implements GameListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FamilyGameListAdapter gameAdapter;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, FamilyGameListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_game_list);
        initTitleBar(getString(R.string.family_games));
        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recycler_view);
        // Four games per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with null data; rows come only from the refresh paths and load-more.
        gameAdapter = new FamilyGameListAdapter(this, null);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        gameAdapter.addHeaderView(view);
        gameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FamilyGameInfo familyGameInfo = (FamilyGameInfo)adapter.getData().get(position);
                // The check only asks whether the current user has any family; when there is none,
                // a toast is shown instead of opening the link.
                if (FamilyModel.Instance().getMyFamily() != null) {
                    FamilyGameInfo gameInfo = (FamilyGameInfo)adapter.getData().get(position);
                    // The link of the tapped game is opened in the shared web view screen.
                    CommonWebViewActivity.start(FamilyGameListActivity.this, gameInfo.getLink());
                } else {
                    toast("没在此家族,不能玩该家族的游戏哦~");
                }
            }
        });
        gameAdapter.setEnableLoadMore(true);
        gameAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(gameAdapter);
        // Started once per creation; its result can finish the activity while the first list load
        // is still running.
        checkGameOpen();
    }

    @Override
    public void onLoadMoreRequested() {
        getMvpPresenter().loadMore().subscribe(new SingleObserver<List<FamilyGameInfo>>() {
            @Override
            public void onSuccess(List<FamilyGameInfo> familyGameInfos) {
                // An empty page ends paging and hides the footer; otherwise the footer is reset
                // and the games are appended after the existing rows.
                if (ListUtils.isEmpty(familyGameInfos)) {
                    //没有更多数据
                    gameAdapter.loadMoreEnd(true);
                } else {
                    gameAdapter.loadMoreComplete();
                    gameAdapter.addData(familyGameInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Resetting the footer on failure lets a further scroll trigger load-more again.
                gameAdapter.loadMoreComplete();
                ErrorTipUtils.showNetErrorTip(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    @Override
    public void onRefresh() {
        getMvpPresenter().refresh().subscribe(new SingleObserver<List<FamilyGameInfo>>() {
            @Override
            public void onSuccess(List<FamilyGameInfo> familyGameInfos) {
                // The spinner stops on both outcomes, before the result is examined.
                refreshLayout.setRefreshing(false);
                if (!ListUtils.isEmpty(familyGameInfos)) {
                    // Clears any no-data or network-error status left by an earlier attempt before
                    // showing the new rows.
                    hideStatus();
                    gameAdapter.setNewData(familyGameInfos);
                } else {
                    // An empty result shows the no-data status and keeps whatever rows the adapter
                    // already holds.
                    showNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // Shows the network-error status as well as the tip.
                showNetworkErr();
                ErrorTipUtils.showNetErrorTip(e);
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
        // Loads only while the grid is empty. Unlike onRefresh, success here does not call
        // hideStatus, and failure shows only the tip, with no error status.
        if (ListUtils.isEmpty(gameAdapter.getData())) {
            refreshLayout.setRefreshing(true);
            getMvpPresenter().refresh().subscribe(new SingleObserver<List<FamilyGameInfo>>() {
                @Override
                public void onSuccess(List<FamilyGameInfo> familyGameInfos) {
                    refreshLayout.setRefreshing(false);
                    if (!ListUtils.isEmpty(familyGameInfos)) {
                        gameAdapter.setNewData(familyGameInfos);
                    } else {
                        showNoData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.setRefreshing(false);
                    ErrorTipUtils.showNetErrorTip(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }
            });
        }
    }

    /**
     * 检查游戏是否开启
     * 获取到家族信息后,判断是否开启,未开启后关闭界面
     */
    private void checkGameOpen () {
        // Skipped entirely when the user has no family. The subscription is bound to DESTROY, so
        // the toast and finish cannot run after the activity is destroyed. Errors are ignored,
        // which leaves the screen open.
        if (FamilyModel.Instance().getMyFamily() != null) {
            FamilyModel.Instance().loadFamilySimpleInfo(FamilyModel.Instance().getMyFamily().getFamilyId())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SingleObserver<FamilyInfo>() {
                        @Override
                        public void onSuccess(FamilyInfo familyInfo) {
                            //如果没开启游戏,关闭界面
                            if (!familyInfo.isOpenGame()) {
                                toast("已关闭家族游戏.");
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }
}
