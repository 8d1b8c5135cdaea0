/*
 * Lists rooms for watching films together, with a clickable header above the rows. The nested view
 * model builds a Retrofit client once and supplies getSingle, which fetches one page for the
 * current user using the page and pageSize fields it inherits from BaseListViewModel. loadData is
 * started each time the tab becomes visible. Tapping a row logs a view event and enters that room
 * by its uid.
 */
package com.bravatro.hanhan.home.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.VideoRoomInfo;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;

@LayoutId(R.layout.fragment_recycler_view_bind_no_bg)
public class TogetherWatchFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, TogetherWatchFragment.VideoRoomVm> {

    private BaseAdapter<VideoRoomInfo> adapter;

    @Override
    public void initiate() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 85: binding variable id of the item layout
        adapter = new BaseAdapter<>(R.layout.item_home_together_watch, 85);
        mBinding.recyclerView.setAdapter(adapter);
        // This view is shown when the list has no rows, with no text under the icon.
        adapter.setEmptyView(EmptyViewFactory.createEmptyViewWithIcon(getActivity(), "", R.drawable.img_default_page));
        View headRoot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_together_watch, mBinding.recyclerView, false);
        // The header opens a fixed activity page in the in-app web view.
        headRoot.setOnClickListener(v -> {
            CommonWebViewActivity.start(getActivity(), "https://api.voiceroom.example/activity/operational/index.html?id=45");
        });
        adapter.addHeaderView(headRoot);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            VideoRoomInfo item = adapter.getItem(position);
            // A null item ends the click, so nothing is logged or entered.
            if (item == null) {
                return;
            }
            // The log record is sent before entering the room, with the page duration given as
            // zero.
            StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "movie_room")
                    .append("page_name", "together").append("page_duration", "0"));

            EnterRoomHelper.getInstance().enterRoomWithType(mContext, item.getUid(), 2,
                    2, 0);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the tab turns visible. The result is not observed here, so subscribing
        // only starts the request.
        if (isVisibleToUser) {
            getViewModel().loadData(false).subscribe();
        }
    }

    @Override
    protected VideoRoomVm creatModel() {
        return new VideoRoomVm();
    }

    /**
     * This class is static, so it holds no reference to the fragment.
     */
    protected static class VideoRoomVm extends BaseListViewModel<VideoRoomInfo> {

        private VideoRoomApi api;

        public VideoRoomVm() {
            // The client is built once per view model and reused for every page.
            api = ServiceFactory.create(VideoRoomApi.class);
        }

        @Override
        public Single<ServiceResult<List<VideoRoomInfo>>> getSingle() {
            // Each call reads the current uid and the page and pageSize values at that moment.
            return api.fetchVideoRooms(AuthModel.get().getCurrentUid(), page,
                    pageSize);
        }

        interface VideoRoomApi {
            /**
             * Retrofit sends the arguments as the uid, pageNum and pageSize query parameters of
             * this list request.
             */
            @GET("home/gather/film/list")
            Single<ServiceResult<List<VideoRoomInfo>>> fetchVideoRooms(@Query("uid") long userId,
                                                                       @Query("pageNum") int pageNo,
                                                                       @Query("pageSize") int pageSize);
        }
    }
}
