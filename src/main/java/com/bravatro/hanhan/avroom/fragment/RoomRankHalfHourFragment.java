/*
 * Shows the half-hour room ranking: a three-slot podium, a scrolling list for the rest, and a row
 * for the current room's own standing. initiate sets up the list adapter, the labels and the font,
 * then asks the presenter to load. The presenter answers through the view callbacks showRankList,
 * showTopRanks, showMyInfo and showNoData3, which fill the views. The header tabs only forward an
 * index 0 to 2 to a listener. A tap on a user or room calls the dismiss listener first, then opens
 * that uid's personal home page.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.avroom.adapter.RoomRankHalfHourListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankHalfHourPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Names the presenter type, matching the generic argument; loadData reaches it through
 * getMvpPresenter.
 */
@RequiresPresenter(RoomRankHalfHourPresenter.class)
public class RoomRankHalfHourFragment extends BaseMvpFragment<RoomRankHalfHourView, RoomRankHalfHourPresenter>
        implements RoomRankHalfHourView, View.OnClickListener {

    /**
     * The views are assigned by RoomRankHalfHourFragment_ViewBinding, which writes these fields
     * directly, so they cannot be private.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.tv_room_rank_half_hour_tab)
    TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab)
    TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab)
    TextView mInsideRoomTab;

    /**
     * After showMyInfo gets data, at most one of mMineRanking, mMineRankingTop and
     * mMineRankingNotOnTheList is visible.
     */
    @BindView(R.id.layout_room_rank_mine_info)
    LinearLayout mMineInfoLayout;
    @BindView(R.id.tv_room_rank_mine_ranking)
    TextView mMineRanking;
    @BindView(R.id.tv_room_rank_mine_ranking_top)
    TextView mMineRankingTop;
    @BindView(R.id.layout_room_rank_mine_ranking_not_on_the_list)
    LinearLayout mMineRankingNotOnTheList;
    @BindView(R.id.iv_room_rank_mine_avatar)
    CircleImageView mMineAvatar;
    @BindView(R.id.tv_room_rank_mine_title)
    TextView mMineTitle;
    @BindView(R.id.tv_room_rank_mine_value)
    TextView mMineValue;

    /**
     * showTopRanks fills these slots by list index: 0 goes to top 1, 1 to top 2, 2 to top 3.
     */
    @BindView(R.id.layout_room_rank_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_room_rank_top_2_avatar_default)
    ImageView mTop2AvatarDF;
    @BindView(R.id.iv_room_rank_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.tv_room_rank_top_2_title)
    TextView mTop2Title;
    @BindView(R.id.tv_room_rank_top_2_value)
    TextView mTop2Value;
    @BindView(R.id.layout_room_rank_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.iv_room_rank_top_1_avatar_default)
    ImageView mTop1AvatarDF;
    @BindView(R.id.iv_room_rank_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.tv_room_rank_top_1_title)
    TextView mTop1Title;
    @BindView(R.id.tv_room_rank_top_1_value)
    TextView mTop1Value;
    @BindView(R.id.layout_room_rank_top_3)
    RelativeLayout mTop3Layout;
    @BindView(R.id.iv_room_rank_top_3_avatar_default)
    ImageView mTop3AvatarDF;
    @BindView(R.id.iv_room_rank_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.tv_room_rank_top_3_title)
    TextView mTop3Title;
    @BindView(R.id.tv_room_rank_top_3_value)
    TextView mTop3Value;

    @BindView(R.id.recycler_room_rank_list)
    RecyclerView mRoomRankRecycler;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    private RoomRankHalfHourListAdapter rankAdapter;
    /**
     * dismissListener runs before every profile navigation; valueListener gets the tapped tab
     * index. Both are optional, and when null they are skipped.
     */
    private DismissListener dismissListener;
    private IntValueListener valueListener;

    /**
     * Read from "room_owner_uid" in onAttach; it stays 0 without arguments. Tapping the own-info
     * row opens this uid.
     */
    private long roomOwnerUid;

    /**
     * Built once in initiate; showMineTopRank picks one of them by rank.
     */
    private SpannableString championLabel, runnerUpLabel, thirdLabel;

    private void notifyValueChanged(int index) {
        if (valueListener != null) {
            valueListener.onValueChanged(index);
        }
    }

    public void setIntValueListener(IntValueListener listener) {
        this.valueListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    private void loadData() {
        // With no network, only the error view is shown and the presenter is not called, so no
        // callbacks follow.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        showLoading();
        getMvpPresenter().loadHalfHourRankList();
    }

    private void navigateToUser(long uid) {
        // The listener runs before the profile opens, so the host can close itself first.
        if (this.dismissListener != null) {
            dismissListener.onDismiss();
        }
        UiHelper.openPersonalHomePage(mContext, uid);
    }

    /**
     * Only 1, 2 and 3 set a badge background and a label. Any other value changes visibility
     * alone, showing the badge with whatever text it already had.
     */
    private void showMineTopRank(int top) {
        if (top == 1) {
            // The background is posted to the view's queue, while the label and the visibility
            // below change at once.
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.shape_room_rank_top_1)));
            mMineValue.setText(championLabel);
        } else if (top == 2) {
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.shape_room_rank_top_2)));
            mMineValue.setText(runnerUpLabel);
        } else if (top == 3) {
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.shape_room_rank_top_3)));
            mMineValue.setText(thirdLabel);
        }
        mMineRankingTop.setVisibility(View.VISIBLE);
        mMineRanking.setVisibility(View.GONE);
        mMineRankingNotOnTheList.setVisibility(View.GONE);
    }

    /**
     * With three items or fewer, the scroll flags are cleared and the header stays fixed. With
     * more, SCROLL plus ENTER_ALWAYS lets it scroll away and come back on any downward scroll. For
     * example, 3 items keep the header fixed and 4 let it scroll.
     */
    private void updateAppBarScroll(int dataSize) {
        View mContentLayout = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mContentLayout.getLayoutParams();
        // params is fetched now but changed inside the post; setLayoutParams is what makes the new
        // flags take effect.
        mRoomRankRecycler.post(() -> {
            if (dataSize <= 3) {
                params.setScrollFlags(0);
                mContentLayout.setLayoutParams(params);
            } else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                mContentLayout.setLayoutParams(params);
            }
        });

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_half_hour;
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void initiate() {
        // Runs before loadData at the end of this method, so the adapter, the labels and the font
        // exist by the time the callbacks use them.
        rankAdapter = new RoomRankHalfHourListAdapter(mContext, R.layout.item_room_rank_layout);
        mRoomRankRecycler.setAdapter(rankAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRoomRankRecycler.setLayoutManager(layoutManager);

        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankHalfHourRankInfo rankInfo = rankAdapter.getItem(position);
            // Rows with no data or uid 0 do not navigate.
            if (rankInfo == null || rankInfo.getUid() == 0)
                return;
            navigateToUser(rankInfo.getUid());
        });

        // Only characters 0 to 4, "当前半小时", are white; the rank word after the space keeps the
        // TextView's own colour.
        championLabel = new SpannableString("当前半小时 冠军");
        championLabel.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        runnerUpLabel = new SpannableString("当前半小时 亚军");
        runnerUpLabel.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        thirdLabel = new SpannableString("当前半小时 季军");
        thirdLabel.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only mMineValue gets this asset font; every other text keeps the layout's font.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mMineValue.setTypeface(mTypeface);

        loadData();
    }

    @Override
    public void onClick(View v) {
        // Tab index: half hour is 0, week star is 1 and in-room is 2. The listener decides what
        // each one does.
        switch (v.getId()) {
            case R.id.tv_room_rank_half_hour_tab:
                notifyValueChanged(0);
                break;
            case R.id.tv_room_rank_week_star_tab:
                notifyValueChanged(1);
                break;
            case R.id.tv_room_rank_in_room_tab:
                notifyValueChanged(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetListener() {
        mHalfHourTab.setOnClickListener(this);
        mWeekStarTab.setOnClickListener(this);
        mInsideRoomTab.setOnClickListener(this);
    }

    @Override
    public void showRankList(List<RoomRankHalfHourRankInfo> infos) {
        // A null list counts as empty. The adapter's data is replaced and the header's scroll mode
        // is updated. The list shows only when non-empty; otherwise the no-data layout replaces
        // it.
        if (infos == null)
            infos = new ArrayList<>();
        rankAdapter.replaceData(infos);
        updateAppBarScroll(infos.size());

        if (infos.size() > 0) {
            mRoomRankRecycler.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        } else {
            mRoomRankRecycler.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTopRanks(List<RoomRankHalfHourRankInfo> topInfos) {
        if (topInfos == null)
            topInfos = new ArrayList<>();

        // Items past index 2 are ignored, and slots beyond the list's length keep their earlier
        // contents.
        for (int i = 0; i < topInfos.size(); i++) {
            RoomRankHalfHourRankInfo info = topInfos.get(i);
            // A null entry ends the whole loop, so later slots are not updated either.
            if (info == null)
                return;

            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop1Avatar, true);
                mTop1Title.setText(info.getRoomTitle());
                mTop1Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                // Each listener captures its own info, so a tap opens the uid that was shown in
                // that slot.
                mTop1Layout.setOnClickListener(v -> navigateToUser(info.getUid()));
            }
            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop2Avatar, true);
                mTop2Title.setText(info.getRoomTitle());
                mTop2Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                mTop2Layout.setOnClickListener(v -> navigateToUser(info.getUid()));
            }
            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mTop3Avatar, true);
                mTop3Title.setText(info.getRoomTitle());
                mTop3Value.setText(CountFormatter.formatCount(info.getTotalNum()));
                mTop3Layout.setOnClickListener(v -> navigateToUser(info.getUid()));
            }
        }
    }

    @Override
    public void showMyInfo(RoomRankHalfHourMeInfo myInfo) {
        // Hides all rank indicators and clears the texts. The avatar and any earlier click
        // listener are left as they were.
        if (myInfo == null) {
            mMineRanking.setVisibility(View.GONE);
            mMineRankingTop.setVisibility(View.GONE);
            mMineRankingNotOnTheList.setVisibility(View.GONE);
            mMineTitle.setText("");
            mMineValue.setText("");
            return;
        }

        // The row opens the room owner's uid from the arguments, not any uid carried by myInfo.
        mMineInfoLayout.setOnClickListener(v -> navigateToUser(roomOwnerUid));

        // Both rank texts are set before branching, so whichever one becomes visible already holds
        // the sequence number.
        mMineRanking.setText(String.valueOf(myInfo.getSeqNo()));
        mMineRankingTop.setText(String.valueOf(myInfo.getSeqNo()));
        ImageLoadUtils.loadAvatar(mContext, myInfo.getAvatar(), mMineAvatar, true);
        mMineTitle.setText(myInfo.getRoomTitle());

        // seqNo 0 means not on the list and shows the count. 1 to 3 show the badge with the
        // champion, runner-up or third label instead of the count. Any higher number shows the
        // plain rank and the count.
        if (myInfo.getSeqNo() == 0) { // 未上榜
            mMineValue.setText(CountFormatter.formatCount(myInfo.getTotalNum()));
            mMineRankingTop.setVisibility(View.GONE);
            mMineRanking.setVisibility(View.GONE);
            mMineRankingNotOnTheList.setVisibility(View.VISIBLE);
        } else if (myInfo.getSeqNo() == 1) { // 第一名
            showMineTopRank(1);
        } else if (myInfo.getSeqNo() == 2) { // 第二名
            showMineTopRank(2);
        } else if (myInfo.getSeqNo() == 3) { // 第三名
            showMineTopRank(3);
        } else {
            mMineValue.setText(CountFormatter.formatCount(myInfo.getTotalNum()));
            mMineRankingTop.setVisibility(View.GONE);
            mMineRanking.setVisibility(View.VISIBLE);
            mMineRankingNotOnTheList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoData3() {
        // Clears the own-info row and shows the empty list. showTopRanks(null) loops over nothing,
        // so the podium keeps its earlier contents.
        showMyInfo(null);
        showTopRanks(null);
        showRankList(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the view callbacks, so roomOwnerUid is set before showMyInfo wires its
        // click.
        if (getArguments() != null) {
            roomOwnerUid = getArguments().getLong("room_owner_uid");
        }
    }

}
