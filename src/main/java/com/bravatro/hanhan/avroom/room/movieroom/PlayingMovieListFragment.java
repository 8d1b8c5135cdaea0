/*
 * Child list of the movie room showing queued videos, backed by MovieListVm's data list and a
 * binding adapter. It works through the parent MovieRoomFragment: each load hands the list to
 * onMovieListLoaded, a row tap asks it to play, and deletions go through onMovieRemoved before the
 * server delete. The close-screen history from the parent decides which row is marked as playing.
 * Managers get an add button and swipeable rows, while others get a footer instead. The first load
 * runs 500 ms after initiate, and each later resume reloads.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AddVideoActivity;
import com.bravatro.hanhan.avroom.viewmodel.MovieListVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentPlayingMovieListBinding;
import com.bravatro.hanhan.databinding.ItemMovieListBinding;
import com.bravatro.hanhan.utils.IntPair;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.fragment_playing_movie_list)
public class PlayingMovieListFragment extends BaseVmFragment<FragmentPlayingMovieListBinding, MovieListVm> {
    private MovieListAdapter adapter;
    private TextView emptyText;
    private boolean canAdd;
    /**
     * Lets onResume skip the first resume, since initiate already schedules the first load.
     */
    private boolean firstResume = true;

    /**
     * Clears the view model's list only once initiate has created the adapter.
     */
    public void clearData() {
        if (adapter != null) {
            getViewModel().data.clear();
        }
    }

    @Override
    public void initiate() {
        adapter = new MovieListAdapter(R.layout.item_movie_list, 36);
        // Registers the three ids handled in the child-click switch below.
        adapter.setClickIds(R.id.box_item, R.id.btn_cancel, R.id.btn_del);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(mBinding.recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_playing_movie_empty,
                mBinding.recyclerView, false);
        emptyText = emptyView.findViewById(R.id.tv_empty_movie);
        adapter.setEmptyView(emptyView);
        mBinding.tvAddMovie.setOnClickListener(this);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            MovieInfo info = adapter.getItem(position);
            // Every child click needs a non-null item and a MovieRoomFragment parent; otherwise it
            // is ignored.
            if (info == null || !(getParentFragment() instanceof MovieRoomFragment)) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_cancel:
                    ((SwipeMenuLayout) view.getParent()).quickClose();
                    break;
                case R.id.box_item:
                    // Only managers can start playback by tapping a row.
                    if (!AvRoomDataManager.get().isManager()) {
                        return;
                    }
                    ((MovieRoomFragment) getParentFragment()).tryPlayMovie(info, position);
                    break;
                case R.id.btn_del:
                    ((MovieRoomFragment) getParentFragment()).onMovieRemoved(adapter.getData(), position);
                    adapter.remove(position);
                    getViewModel().deleteVideoTask(info.tid).subscribe(next -> {
                        EventBus.getDefault().post(new IntPair(1, position));
                    });
                    break;
                default:
                    break;
            }
        });
        // The manager flag and first load both wait 500 ms and then run on the main thread via
        // postDelayed.
        mBinding.tvAddMovie.postDelayed(() -> {
            updateFooter(AvRoomDataManager.get().isManager());
            refreshData();
        }, 500);
    }

    public void updateFooter(boolean canAdd) {
        this.canAdd = canAdd;
        // canAdd also drives row swiping in MovieListAdapter; the final notifyDataSetChanged
        // rebinds every row so the new swipe state applies.
        if (canAdd) {
            mBinding.tvAddMovie.setVisibility(View.VISIBLE);
            adapter.removeAllFooterView();
            // Managers get the no-more footer only in license rooms. Non-managers get the movie
            // list footer, in both cases only when a context is attached.
            if (AvRoomDataManager.get().isLicenseRoom() && getContext() != null) {
                View footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_no_more, mBinding.recyclerView, false);
                adapter.addFooterView(footer);
            }
        } else {
            mBinding.tvAddMovie.setVisibility(View.GONE);
            adapter.removeAllFooterView();
            if (getContext() != null) {
                View footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_movie_list, mBinding.recyclerView, false);
                adapter.addFooterView(footer);
            }
        }
        if (emptyText != null) {
            emptyText.setText(canAdd ? "当前没有视频可播放，请添加视频" : "当前没有视频可播放，请房主或管理员添加视频吧");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.tv_add_movie) {
            return;
        }

        StatisticPointUtils.reportEventWithDuration(
                "g_room",
                "room",
                "add_video",
                1,
                "0"
        );
        if (!AvRoomDataManager.get().isLicenseRoom() && getParentFragment() instanceof MovieRoomFragment) {
            // Outside license rooms, adding needs at least two users, using the count returned by
            // the parent's toggleCloseScreen.
            int userCount = ((MovieRoomFragment) getParentFragment()).toggleCloseScreen();
            if (userCount < 2) {
                toast("房间内人数至少2人才可以添加视频");
                return;
            }
        }
        // Outside license rooms, adding is refused while any row exists, so at most one video is
        // queued; license rooms skip both checks.
        if (!AvRoomDataManager.get().isLicenseRoom() && adapter.getData().size() >= 1) {
            toast("添加新视频前请先删除当前视频");
            return;
        }
        AddVideoActivity.start(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            refreshData();
        }
    }

    @Override
    protected MovieListVm creatModel() {
        MovieListVm model = new MovieListVm();
        // The view model's refresh and load-more hooks point at this fragment's two load methods.
        model.onRefreshListener = this::refreshData;
        model.loadMoreListener = this::loadMoreData;
        return model;
    }

    @SuppressLint("CheckResult")
    public void loadMoreData() {
        getViewModel().loadData(true).subscribe(list -> {
            if (getParentFragment() instanceof MovieRoomFragment) {
                ((MovieRoomFragment) getParentFragment()).onMovieListLoaded(getViewModel().data);
                markPlayingMovie();
            }
        });
    }

    public void markPlayingMovie() {
        // An empty list is left alone and the parent's history is not read.
        if (getViewModel().data.size() == 0) {
            return;
        }
        if (!(getParentFragment() instanceof MovieRoomFragment)) {
            return;
        }
        //一键关闭前在播放的视频
        MovieSyncInfo movieInfo = ((MovieRoomFragment) getParentFragment()).pullCloseScreenHistory();
        int cnt = getViewModel().data.size();
        // Every row whose url matches the history gets playedTime 1, all others 0. The history's
        // currentIndex and tid are overwritten on each match, so the last match wins. Example:
        // urls [a, b, a] with history url a give playedTime [1, 0, 1] and currentIndex 2.
        for (int i = 0; i < cnt; i++) {
            MovieInfo info = getViewModel().data.get(i);
            if (movieInfo != null && Objects.equals(info.url, movieInfo.url)) {
                info.playedTime = 1;
                movieInfo.currentIndex = i;
                movieInfo.tid = info.tid;
            } else {
                info.playedTime = 0;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public void refreshData() {
        // After the load emits, the parent gets the whole data list and then the playing row is
        // re-marked; loadMoreData does the same after its load.
        getViewModel().loadData(false).subscribe(list -> {
            if (getParentFragment() instanceof MovieRoomFragment) {
                ((MovieRoomFragment) getParentFragment()).onMovieListLoaded(getViewModel().data);
                markPlayingMovie();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void onSyncReceived(MovieSyncInfo info) {
        // When rows exist, a sync always drops the top row: it tells the parent first, then
        // deletes that row on the server without waiting, ignoring info. Otherwise, a positive
        // info.tid drives the delete, followed by an empty IntPair post.
        if (adapter != null && !ListUtils.isEmpty(getViewModel().data)
                && getParentFragment() instanceof MovieRoomFragment) {
            ((MovieRoomFragment) getParentFragment())
                    .onMovieRemoved(adapter.getData(), 0);
            //为了做顶部的删除操作
            MovieInfo remove = getViewModel().data.remove(0);
            if (remove == null) {
                return;
            }
            getViewModel().deleteVideoTask(remove.tid).subscribe();
        } else if (info != null && info.tid > 0) {
            getViewModel().deleteVideoTask(info.tid).subscribe(next -> {
                EventBus.getDefault().post(new IntPair());
            });
        }
    }

    private class MovieListAdapter extends BaseAdapter<MovieInfo> {
        public MovieListAdapter(int layoutResId, int variableId) {
            super(layoutResId, variableId);
        }

        @Override
        protected void convert(BindingViewHolder helper, MovieInfo item) {
            // After the base binding, swiping follows canAdd as it stands at bind time, which is
            // why updateFooter rebinds all rows.
            super.convert(helper, item);
            ((ItemMovieListBinding) helper.getBinding()).swipeMenuLayout.setSwipeEnable(canAdd);
        }
    }
}
