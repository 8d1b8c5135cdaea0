/*
 * Builds a screen with a two-column grid of game rooms that supports pull-to-refresh and
 * load-more, a horizontal strip of game tags, and a scrolling strip of public chat messages. Each
 * of the three takes its data from a LiveData in the view model. The two adapters are filled once
 * with the list current at setup, and their observers only ask them to redraw. Tapping a game tag
 * starts a match for that game, tapping a room enters it, and tapping the chat box opens the
 * public chat hall.
 */
package com.bravatro.hanhan.game_match.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.FragmentRecreationSquareBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import java.util.List;

@LayoutId(R.layout.fragment_recreation_square)
public class RecreationSquareFragment extends BaseVmFragment<FragmentRecreationSquareBinding, RecreationSquareViewModel> {
    private BaseAdapter<RecreationSquareGameRoomInfo> roomAdapter;

    @Override
    public void initiate() {
        LogUtils.info(RecreationSquareFragment.class.getSimpleName() + " WWS initiate");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerRoom.setLayoutManager(layoutManager);
        // The refresh and load-more listeners hand the refresh layout to the view model, which is
        // expected to end the refresh or load-more state when its data arrives.
        mBinding.refreshLayout.setOnRefreshListener(((RecreationSquareViewModel) getViewModel())::refresh);
        mBinding.refreshLayout.setOnLoadMoreListener(((RecreationSquareViewModel) getViewModel())::loadMore);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        roomAdapter = new BaseAdapter<>(R.layout.item_game_user_info, 36);
        // The adapter keeps the list it is given here, and the observer below only calls
        // notifyDataSetChanged. Updates show only if the view model changes this same list rather
        // than posting a new one.
        roomAdapter.setNewData(getViewModel().getRoomInfos().getValue());
        roomAdapter.setEmptyView(new NoDataView(getContext()));
        getViewModel().getRoomInfos().observe(this, new Observer<List<RecreationSquareGameRoomInfo>>() {
            @Override
            public void onChanged(List<RecreationSquareGameRoomInfo> roomInfos) {
                roomAdapter.notifyDataSetChanged();
            }
        });
        mBinding.boxPubChat.setOnClickListener(v -> {
            PublicChatHallHomeActivity.start(getActivity());
            StatisticPointUtils.reportEvent("home_b", "personal_room_list", "chatroom");
        });
        mBinding.bulletView.setLoopMode(true);
        mBinding.bulletView.setMaxCache(30);
        getViewModel().getChatMessages().observe(this, new Observer<List<PublicChatHallMessage>>() {
            @Override
            public void onChanged(List<PublicChatHallMessage> msgs) {
                if (msgs != null) {
                    for (PublicChatHallMessage msg : msgs) {
                        String content = msg.getAttach();
                        // Long messages are cut to their first 20 characters plus an ellipsis, so
                        // a 25-character message appears as 21 characters.
                        if (content.length() > 20) {
                            content = content.substring(0, 20) + "\u2026";
                        }
                        // Each message in the batch becomes its own view and is added to the
                        // strip, so one update with three messages adds three bullets.
                        View view = addBulletView(msg.getFromAvator(), content);
                        mBinding.bulletView.addText(view);
                    }
                }
            }

            private View addBulletView(String headUrl, String content) {
                // Newlines become spaces so each bullet stays on one line. This runs after the
                // cut, so the 20-character count includes any newlines.
                content = content.replaceAll("\n", " ");
                // Passing the strip as parent with attachToRoot false gives the view its layout
                // params without attaching it. The strip adds it through addText.
                View view = LayoutInflater.from(XChatApplication.getAppContext()).inflate(R.layout.item_bullet_msg, mBinding.bulletView, false);
                ImageView headView = view.findViewById(R.id.iv_avatar);
                TextView textView = view.findViewById(R.id.tv_text);
                ImageLoadUtils.loadImage(headView, headUrl);
                textView.setText(content);
                return view;
            }
        });
        mBinding.receiverHeard.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        BaseAdapter<GameInfo> adapterOpen = new BaseAdapter<>(R.layout.item_game_info_linear, 24);
        adapterOpen.setNewData(getViewModel().getGameTags().getValue());
        getViewModel().getGameTags().observe(this, gameInfo -> adapterOpen.notifyDataSetChanged());
        adapterOpen.setOnItemClickListener((adapter, view, position) -> {
            GameInfo item = adapterOpen.getItem(position);
            // The game id is appended to an empty string to turn the number into the event label.
            StatisticPointUtils.reportEvent("home_b", "personal_room_list", item.getId() + "");
            GameMatchManager.getInstance().startMatch(getActivity(), item);
        });
        // Enters the tapped room by the owner uid stored on the row, passing fixed arguments to
        // the room helper.
        roomAdapter.setOnItemClickListener((adapter, view, position) -> EnterRoomHelper.getInstance().enterRoomWithType(getContext(), roomAdapter.getItem(position).getUid(), 2, 20, -1));
        mBinding.receiverHeard.setAdapter(adapterOpen);
        mBinding.recyclerRoom.setAdapter(roomAdapter);
        // Loads the first page through the view model. The refresh() call after it plays the
        // refresh animation and scrolls the grid back to the top.
        getViewModel().refresh(mBinding.refreshLayout);
        refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bullet strip is resumed here and in onStart, paused in onStop and released in onDestroyView.
        mBinding.bulletView.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.bulletView.resume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.bulletView.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.bulletView.pause();
    }

    public void refresh() {
        // refresh() is public and can be called when no view is bound, either before the view is
        // created or after it is destroyed, so it returns early instead of touching the binding.
        if (mBinding == null) {
            LogUtils.warn(RecreationSquareFragment.class.getSimpleName() + "WWS refresh return as mBinding is null");
            return;
        }
        mBinding.refreshLayout.autoRefresh();
        // Scrolling to the top is skipped while the grid is empty, since there is no position 0 to
        // scroll to.
        if (roomAdapter != null && roomAdapter.getData().size() > 0) {
            mBinding.recyclerRoom.scrollToPosition(0);
        }
    }

    @Override
    protected RecreationSquareViewModel creatModel() {
        return VmProviders.of(this).get(RecreationSquareViewModel.class);
    }
}
