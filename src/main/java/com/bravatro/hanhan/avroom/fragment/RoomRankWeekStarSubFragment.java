/*
 * Shows one weekly ranking as a podium of three plus a scrolling list of the rest. Entries arrive
 * through newInstance as a parcelable list in the arguments, are read back in onCreate, and are
 * pushed into the views by initiate through setRankData, which can also be called later to replace
 * them. setRankData splits the list: the first three go to bindTopThree, and the remainder goes to
 * setRankList, which fills the adapter, toggles the empty layout and, through updateAppBarScroll,
 * decides whether the header can scroll away. Tapping a podium slot or a list row goes through
 * openUserCard, which first notifies the DismissListener and then opens that user's home page.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomRankWeekStarListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankWeekStarSubPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RequiresPresenter(RoomRankWeekStarSubPresenter.class)
public class RoomRankWeekStarSubFragment extends BaseMvpFragment<RoomRankWeekStarSubView, RoomRankWeekStarSubPresenter>
        implements RoomRankWeekStarSubView {

    /**
     * Created in initiate; setRankList writes into it, so setRankData must not run before
     * initiate.
     */
    private RoomRankWeekStarListAdapter listAdapter;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.layout_room_rank_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_room_rank_top_2_avatar_default)
    ImageView mTop2AvatarDF;
    @BindView(R.id.iv_room_rank_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.tv_room_rank_top_2_nick)
    TextView mTop2Nick;
    @BindView(R.id.tv_room_rank_top_2_id)
    TextView mTop2ID;
    @BindView(R.id.tv_room_rank_top_2_value)
    TextView mTop2Value;
    @BindView(R.id.layout_room_rank_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.iv_room_rank_top_1_avatar_default)
    ImageView mTop1AvatarDF;
    @BindView(R.id.iv_room_rank_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.tv_room_rank_top_1_nick)
    TextView mTop1Nick;
    @BindView(R.id.tv_room_rank_top_1_id)
    TextView mTop1ID;
    @BindView(R.id.tv_room_rank_top_1_value)
    TextView mTop1Value;
    @BindView(R.id.layout_room_rank_top_3)
    RelativeLayout mTop3Layout;
    @BindView(R.id.iv_room_rank_top_3_avatar_default)
    ImageView mTop3AvatarDF;
    @BindView(R.id.iv_room_rank_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.tv_room_rank_top_3_nick)
    TextView mTop3Nick;
    @BindView(R.id.tv_room_rank_top_3_id)
    TextView mTop3ID;
    @BindView(R.id.tv_room_rank_top_3_value)
    TextView mTop3Value;
    @BindView(R.id.recycler_room_rank_list)
    RecyclerView mRoomRankRecycler;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    /**
     * Set by newInstance or setDismissListener and may be null; openUserCard checks it before
     * calling it.
     */
    private DismissListener dismissListener;
    /**
     * Full ranking as last passed to setRankData, podium entries included; starts empty and is
     * replaced in onCreate from the arguments.
     */
    private List<RoomRankWeekStarRankInfo> dataList = new ArrayList<>();


    /**
     * Packs the ranking under the key dataList so that onCreate can read it back; the listener is
     * stored only in a field, not in the Bundle.
     */
    public static RoomRankWeekStarSubFragment newInstance(ArrayList<RoomRankWeekStarRankInfo> dataList, DismissListener dismissListener) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("dataList", dataList);
        RoomRankWeekStarSubFragment fragment = new RoomRankWeekStarSubFragment();
        fragment.setArguments(args);
        fragment.setDismissListener(dismissListener);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getParcelableArrayList yields null when the key is absent; setRankData treats null
            // like an empty list.
            dataList = getArguments().getParcelableArrayList("dataList");
        }
    }

    /**
     * Fills podium slot i from entry i for i from 0 to 2; callers pass at most three entries. A
     * null list binds nothing, and a null entry ends the method, so that slot and the ones after
     * it keep whatever they showed before.
     */
    private void bindTopThree(List<RoomRankWeekStarRankInfo> rankList) {
        if (rankList == null) rankList = new ArrayList<>();
        for (int i = 0; i < rankList.size(); i++) {
            RoomRankWeekStarRankInfo info = rankList.get(i);
            if (info == null) return;
            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop1Avatar, true);
                mTop1Nick.setText(info.getNick());
                // Locale.CHINA fixes the formatting, so the text is ID: followed by the entry's
                // number.
                mTop1ID.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mTop1Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                // The lambda captures this entry, so the slot keeps opening the same user until it
                // is bound again.
                mTop1Layout.setOnClickListener(v -> openUserCard(info.getUid()));
            }
            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop2Avatar, true);
                mTop2Nick.setText(info.getNick());
                mTop2ID.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mTop2Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                mTop2Layout.setOnClickListener(v -> openUserCard(info.getUid()));
            }
            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop3Avatar, true);
                mTop3Nick.setText(info.getNick());
                mTop3ID.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mTop3Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                mTop3Layout.setOnClickListener(v -> openUserCard(info.getUid()));
            }
        }
    }

    /**
     * Runs the dismiss callback, if there is one, before opening the home page of uid.
     */
    private void openUserCard(long uid) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        UiHelper.openPersonalHomePage(mContext, uid);
    }

    /**
     * Shows the rows ranked fourth and below, and null counts as empty. The adapter is filled
     * first, then the app bar scroll mode is set from the row count, and then either the list or
     * the no-data layout is made visible, never both.
     */
    private void setRankList(List<RoomRankWeekStarRankInfo> list) {
        if (list == null) list = new ArrayList<>();
        listAdapter.replaceData(list);
        updateAppBarScroll(list.size());
        if (list.size() > 0) {
            mRoomRankRecycler.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mRoomRankRecycler.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star_data_list;
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void initiate() {
        // The adapter must exist before the setRankData call at the end of this method, because
        // setRankList writes into it.
        listAdapter = new RoomRankWeekStarListAdapter(mContext, R.layout.item_room_rank_layout);
        mRoomRankRecycler.setAdapter(listAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRoomRankRecycler.setLayoutManager(layoutManager);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankWeekStarRankInfo info = listAdapter.getItem(position);
            // Rows with no entry or with a uid of 0 are ignored instead of opening a home page.
            if (info == null || info.getUid() == 0) return;
            openUserCard(info.getUid());
        });
        // First display of the list read in onCreate.
        setRankData(dataList);
    }

    @Override
    public void onSetListener() {
    }

    /**
     * Replaces the shown ranking. With five entries, entries 0 to 2 fill the podium and entries 3
     * to 4 become two list rows. With two entries, both go to the podium and the list receives
     * null, so the no-data layout shows. An empty or null list binds no podium slot and shows the
     * no-data layout.
     */
    public void setRankData(List<RoomRankWeekStarRankInfo> rankList) {
        dataList = rankList;
        if ((rankList != null && rankList.size() > 0)) {
            // subList returns views backed by rankList, while dataList keeps the whole list.
            bindTopThree(rankList.size() >= 3 ? rankList.subList(0, 3) : rankList);
            setRankList(rankList.size() >= 3 ? rankList.subList(3, rankList.size()) : null);
        } else {
            bindTopThree(null);
            setRankList(null);
        }
    }

    /**
     * Decides whether the header collapses on scroll from the number of list rows, not from the
     * full ranking. Three rows or fewer clear all scroll flags, so the header stays put. More
     * rows, for example seven from a ten-entry ranking, use scroll plus enter-always, so the
     * header scrolls away and returns as soon as the user scrolls back. The change is posted to
     * the RecyclerView, so it runs later from the UI thread's queue rather than inside this call.
     */
    private void updateAppBarScroll(int listCount) {
        View appBarChild = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
        mRoomRankRecycler.post(() -> {
            if (listCount <= 3) {
                lp.setScrollFlags(0);
                // Reassigning the params requests a new layout, so the changed flags are picked
                // up.
                appBarChild.setLayoutParams(lp);
            } else {
                lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                appBarChild.setLayoutParams(lp);
            }
        });
    }

    /**
     * Replaces the callback used by openUserCard; null turns it off.
     */
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }
}
