/*
 * Shows one page of a room ranking: a three-slot podium for the first entries, a paged list, and a
 * row built from a RoomMeInfo, all for a rank type and sub-type taken from the arguments. loadData
 * asks the presenter for a page of 50. Results come back through the RoomRankingsView methods
 * below: showTopRankings, showRankList, updateRankings, showMyInfo and showNoData2. The page
 * counter is shared state across all of them. Refresh resets it to 1, load-more raises it, and the
 * no-request and failure paths lower it again. Every callback reads it to choose between replacing
 * and appending.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomRankRoomInsideListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RequiresPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomRankRoomInsideDataFragment extends BaseMvpFragment<RoomRankingsView, RoomRankRoomInsideDataPresenter> implements RoomRankingsView {

    /**
     * Stores the rank type under "type" and the period under "subType"; onInitArguments reads both
     * back.
     */
    public static RoomRankRoomInsideDataFragment newInstance(int type, int subType) {

        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putInt("subType", subType);

        RoomRankRoomInsideDataFragment fragment = new RoomRankRoomInsideDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Set on the first visible hint, so the page event and the hint-triggered load happen once per
     * fragment instance.
     */
    private boolean statisticReported = false;

    /**
     * These defaults hold only when there is no arguments bundle at all. If a bundle lacks one of
     * the keys, Bundle.getInt returns 0 instead.
     */
    private int rankType = 0;
    private int subType = 2;

    /**
     * The top 1 to 3 views form the podium. showTopRankings resets all three before filling any,
     * so a slot with no entry shows the placeholder.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.top_1_avatar)
    CircleImageView mTop1Avatar;

    @BindView(R.id.top_1_name)
    TagsView mTop1Name;

    @BindView(R.id.top_1_level)
    TagsView mTop1Level;

    @BindView(R.id.top_1_value)
    TextView mTop1Value;

    @BindView(R.id.top_1_layout)
    RelativeLayout mTop1Layout;

    @BindView(R.id.top_2_avatar)
    CircleImageView mTop2Avatar;

    @BindView(R.id.top_2_name)
    TagsView mTop2Name;

    @BindView(R.id.top_2_level)
    TagsView mTop2Level;

    @BindView(R.id.top_2_value)
    TextView mTop2Value;

    @BindView(R.id.top_2_layout)
    RelativeLayout mTop2Layout;

    @BindView(R.id.top_3_avatar)
    CircleImageView mTop3Avatar;

    @BindView(R.id.top_3_name)
    TagsView mTop3Name;

    @BindView(R.id.top_3_level)
    TagsView mTop3Level;

    @BindView(R.id.top_3_value)
    TextView mTop3Value;

    @BindView(R.id.top_3_layout)
    RelativeLayout mTop3Layout;

    @BindView(R.id.room_rank_recycler)
    RecyclerView mRoomRankRecycler;

    /**
     * Two listeners in onSetListener write this view's enabled state: the list scroll listener and
     * the app bar offset listener. Whichever event came last decides.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    // 我的信息
    @BindView(R.id.mine_info)
    LinearLayout mMineInfo;
    @BindView(R.id.mine_ranking)
    TextView mMineRanking;
    @BindView(R.id.mine_avatar)
    AvatarView mMineAvatar;
    @BindView(R.id.mine_nick)
    TextView mMineNick;
    @BindView(R.id.mine_value)
    TextView mMineValue;
    @BindView(R.id.rl_mine_info)
    RelativeLayout mRlMineInfo;


    private RoomRankRoomInsideListAdapter listAdapter;

    /**
     * The 1-based number of the page being requested. loadData and every view callback read it,
     * and they must see the value the request was made with.
     */
    private int page = 1;

    @Override
    protected void onInitArguments(Bundle b) {
        super.onInitArguments(b);

        if (b != null) {
            rankType = b.getInt("type");
            subType = b.getInt("subType");
        }
    }

    @Override
    public void onFindViews() {
        // 控件由 ButterKnife 绑定
    }

    @Override
    public void onSetListener() {
        // The adapter also receives rankType. An item click passes the entry's uid as text to
        // openPersonalHome, which parses it back into a number.
        listAdapter = new RoomRankRoomInsideListAdapter(getActivity(), rankType);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankingsInfo roomRankingsInfo = listAdapter.getItem(position);
            if (roomRankingsInfo != null) {
                openPersonalHome(String.valueOf(roomRankingsInfo.getUid()));
            }
        });

        mSwipeRefresh.setOnRefreshListener(() -> {
            // Refresh always restarts at page 1, so showRankList replaces the list instead of
            // appending to it.
            page = 1;
            loadData();
        });
        listAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request. loadData lowers it again when no request is
            // made, and showNoData2 lowers it when the request fails.
            page++;
            loadData();
        }, mRoomRankRecycler);

        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(listAdapter);

        mRoomRankRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取RecyclerView第一个条目
                int firstItemTop = 0;
                // getChildAt(0) is the first visible row, not necessarily item 0. Its top is
                // negative while the row is partly scrolled off, which disables refresh.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    firstItemTop = recyclerView.getChildAt(0).getTop();
                }

                // 滚动到第一个条目且RecyclerView滚不动后才可刷新
                mSwipeRefresh.setEnabled(firstItemTop >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses.
        // Refresh is therefore allowed only with the header fully shown.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // 避免拖动Header滚动到Content时误触发刷新
            mSwipeRefresh.setEnabled(verticalOffset >= 0);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, but only the first visible one does any work. That
        // first time it reports a page event for rank type 0, 1 or 2 (none for other types) and
        // then loads.
        if (isVisibleToUser) {
            //第一次加载数据
            if (!statisticReported) {
                statisticReported = true;
                if (rankType == 0) {
                    StatisticManager.Instance().onEvent("Page_Room_RankCharm",
                            "直播间-房内排行榜-魅力周榜");
                } else if (rankType == 1) {
                    StatisticManager.Instance().onEvent("Page_Room_RankRich",
                            "直播间-房内排行榜-财富总榜");
                } else if (rankType == 2) {
                    StatisticManager.Instance().onEvent("Page_Room_RankFire",
                            "直播间-房内排行榜-火力榜");
                }

                loadData();
            }
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_data_list;
    }

    @Override
    public void initiate() {
        // Loads at once for sub-type 0 of rank types 0 and 1, and for any sub-type of rank type 3.
        // These pages still load again on their first visible hint; all other pages load only
        // then.
        if ((rankType == 0 && subType == 0) || (rankType == 1 && subType == 0) || rankType == 3) {
            //初始化第一页进来时需要加载数据
            loadData();
        }
    }

    private void loadData() {
        // When offline, shows the network error and then runs showNoData2. On page 1 that stops
        // the spinner; on later pages it undoes the page increment and marks load-more failed. The
        // null check skips that step while the views are not bound.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            showNetworkErr();
            if (mSwipeRefresh != null) showNoData2();
            return;
        }

        // Every request asks for 50 entries. Only types 3 and 4 request pages after the first; for
        // other types a load-more makes no request and ends load-more.
        if (rankType != 3 && rankType != 4) {
            if (page == 1) {
                getMvpPresenter().loadRoomRanking(rankType, subType, page, 50);
            } else {
                // Undoes the increment made by the load-more listener and ends load-more without a
                // request. Example: page 1 becomes 2 on load-more, then returns to 1 here.
                page--;
                listAdapter.loadMoreEnd(true);
            }
        } else {
            getMvpPresenter().loadRoomRanking(rankType, subType, page, 50);
        }
    }

    private String powerful() {
        // The label shown beside every amount. It is empty for any rank type other than 0 to 4.
        // Callers place it before the amount for rank type 2 and after the amount otherwise.
        String value = "";
        if (rankType == 0) {
            value = "魅力值";
        } else if (rankType == 1) {
            value = "财富值";
        } else if (rankType == 2) {
            value = "PK胜场：";
        } else if (rankType == 3 || rankType == 4) {
            value = "守护值";
        }
        return value;
    }

    @Override
    public void showTopRankings(List<RoomRankingsInfo> roomRankingsInfoList) {
        // A null list counts as no entries, which leaves all three slots as placeholders.
        if (roomRankingsInfoList == null) {
            roomRankingsInfoList = new ArrayList<>();
        }

        // Resets every slot first: placeholder name, empty-avatar drawable, blank value, hidden
        // level tags and no click. Slots beyond the list size therefore show as empty.
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white)).setUserNameSize(13);
        mTop1Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mTop2Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mTop3Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mTop1Value.setText("");
        mTop2Value.setText("");
        mTop3Value.setText("");
        mTop1Level.setVisibility(View.INVISIBLE);
        mTop2Level.setVisibility(View.INVISIBLE);
        mTop3Level.setVisibility(View.INVISIBLE);
        mTop1Layout.setOnClickListener(null);
        mTop2Layout.setOnClickListener(null);
        mTop3Layout.setOnClickListener(null);
        // Only indices 0 to 2 fill a slot; later entries are walked but do nothing. A null entry
        // returns at once and leaves its slot and all later ones as placeholders. Example: [A,
        // null, C] fills slot 1 only.
        for (int i = 0; i < roomRankingsInfoList.size(); i++) {
            RoomRankingsInfo roomRankingsInfo = roomRankingsInfoList.get(i);
            if (roomRankingsInfo == null)
                return;

            if (i == 0) {
                // When there is no avatar URL, the empty-avatar drawable set above stays.
                if (roomRankingsInfo.getAvatar() != null && !TextUtils.isEmpty(roomRankingsInfo.getAvatar())) {
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mTop1Avatar, true);
                }

                mTop1Name.setUserName(roomRankingsInfo.getNick(), getActivity().getResources()
                        .getColor(R.color.white)).setUserNameSize(13).setGender(roomRankingsInfo.getGender());
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    String vip = userVipInfo.getLogo();
                    if (vip != null) {
                        mTop1Name.setVip(vip);
                    }
                }
                // The tags row becomes visible even when every image below is null. Each image is
                // applied only when present.
                mTop1Level.setVisibility(View.VISIBLE);
                String namePlate = roomRankingsInfo.getNameplatePic();
                if (namePlate != null) {
                    mTop1Level.setNamePlate(namePlate);
                }
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String toff = userLevelVo.getToffUrl();
                    if (toff != null) {
                        mTop1Level.setConsortium(toff);
                    }
                    String wealth = userLevelVo.getWealthUrl();
                    if (wealth != null) {
                        mTop1Level.setWealth(wealth);
                    }
                    String ranch = userLevelVo.getCharmUrl();
                    if (ranch != null) {
                        mTop1Level.setCharm(ranch);
                    }
                }

                UserGuestCardInfo userGuestCardInfo = roomRankingsInfo.getUserGuestCard();
                if (userGuestCardInfo != null) {
                    GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
                    if (guestCardInfo != null) {
                        String guestCard = guestCardInfo.getBigImg();
                        if (guestCard != null) {
                            mTop1Level.setGuestCard(guestCard);
                        }
                    }
                }

                // Example: rank type 2 gives the label, a space, then the formatted amount. Types
                // 0 and 1 give the formatted amount, a space, then the label.
                if (rankType == 2) {
                    mTop1Value.setText(String.format(Locale.CHINA, "%s %s", powerful(), NumberUtils.formatAmount(roomRankingsInfo.getAmount())));
                } else {
                    mTop1Value.setText(String.format(Locale.CHINA, "%s %s", NumberUtils.formatAmount(roomRankingsInfo.getAmount()), powerful()));
                }

                // roomRankingsInfo is a new local on each iteration, so each slot's listener opens
                // its own entry's uid.
                mTop1Layout.setOnClickListener(v -> openPersonalHome(String.valueOf(roomRankingsInfo.getUid())));
            }

            // Slot 2 takes the same steps as slot 1, applied to its own views.
            if (i == 1) {
                if (roomRankingsInfo.getAvatar() != null && !TextUtils.isEmpty(roomRankingsInfo.getAvatar())) {
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mTop2Avatar, true);
                }
                mTop2Name.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13).setGender(roomRankingsInfo.getGender());
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    String vip = userVipInfo.getLogo();
                    if (vip != null) {
                        mTop2Name.setVip(vip);
                    }
                }
                mTop2Level.setVisibility(View.VISIBLE);
                String namePlate = roomRankingsInfo.getNameplatePic();
                if (namePlate != null) {
                    mTop2Level.setNamePlate(namePlate);
                }
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String toff = userLevelVo.getToffUrl();
                    if (toff != null) {
                        mTop2Level.setConsortium(toff);
                    }
                    String wealth = userLevelVo.getWealthUrl();
                    if (wealth != null) {
                        mTop2Level.setWealth(wealth);
                    }
                    String ranch = userLevelVo.getCharmUrl();
                    if (ranch != null) {
                        mTop2Level.setCharm(ranch);
                    }
                }

                UserGuestCardInfo userGuestCardInfo = roomRankingsInfo.getUserGuestCard();
                if (userGuestCardInfo != null) {
                    GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
                    if (guestCardInfo != null) {
                        String guestCard = guestCardInfo.getBigImg();
                        if (guestCard != null) {
                            mTop2Level.setGuestCard(guestCard);
                        }
                    }
                }

                if (rankType == 2) {
                    mTop2Value.setText(String.format(Locale.CHINA, "%s %s", powerful(), NumberUtils.formatAmount(roomRankingsInfo.getAmount())));
                } else {
                    mTop2Value.setText(String.format(Locale.CHINA, "%s %s", NumberUtils.formatAmount(roomRankingsInfo.getAmount()), powerful()));
                }

                mTop2Layout.setOnClickListener(v -> openPersonalHome(String.valueOf(roomRankingsInfo.getUid())));
            }

            // Slot 3 takes the same steps as slot 1, applied to its own views.
            if (i == 2) {
                if (roomRankingsInfo.getAvatar() != null && !TextUtils.isEmpty(roomRankingsInfo.getAvatar())) {
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mTop3Avatar, true);
                }
                mTop3Name.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13).setGender(roomRankingsInfo.getGender());
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    String vip = userVipInfo.getLogo();
                    if (vip != null) {
                        mTop3Name.setVip(vip);
                    }
                }
                mTop3Level.setVisibility(View.VISIBLE);
                String namePlate = roomRankingsInfo.getNameplatePic();
                if (namePlate != null) {
                    mTop3Level.setNamePlate(namePlate);
                }
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String toff = userLevelVo.getToffUrl();
                    if (toff != null) {
                        mTop3Level.setConsortium(toff);
                    }
                    String wealth = userLevelVo.getWealthUrl();
                    if (wealth != null) {
                        mTop3Level.setWealth(wealth);
                    }
                    String ranch = userLevelVo.getCharmUrl();
                    if (ranch != null) {
                        mTop3Level.setCharm(ranch);
                    }
                }

                UserGuestCardInfo userGuestCardInfo = roomRankingsInfo.getUserGuestCard();
                if (userGuestCardInfo != null) {
                    GuestCardInfo guestCardInfo = userGuestCardInfo.getGuestCard();
                    if (guestCardInfo != null) {
                        String guestCard = guestCardInfo.getBigImg();
                        if (guestCard != null) {
                            mTop3Level.setGuestCard(guestCard);
                        }
                    }
                }

                if (rankType == 2) {
                    mTop3Value.setText(String.format(Locale.CHINA, "%s %s", powerful(), NumberUtils.formatAmount(roomRankingsInfo.getAmount())));
                } else {
                    mTop3Value.setText(String.format(Locale.CHINA, "%s %s", NumberUtils.formatAmount(roomRankingsInfo.getAmount()), powerful()));
                }

                mTop3Layout.setOnClickListener(v -> openPersonalHome(String.valueOf(roomRankingsInfo.getUid())));
            }
        }
    }

    private void openPersonalHome(String user) {
        // NumberUtils.parseLong turns the uid text back into a number for the home page. The event
        // reported afterwards depends on rankType and subType.
        UiHelper.openPersonalHomePage(getContext(), NumberUtils.parseLong(user));

        // Rank type 1 reports wl_today, wl_week or wl_total for sub-types 0 to 2, and rank type 0
        // reports the matching cl_ keys. Rank type 2 reports firepower_list. Other combinations
        // report nothing.
        if (rankType == 1) {
            if (subType == 0) {
                //今日
                StatisticPointUtils.reportEventWithDuration("g_room","wl_today","homepage_proclamation",1,"0");
            } else if (subType == 1) {
                //周
                StatisticPointUtils.reportEventWithDuration("g_room","wl_week","homepage_proclamation",1,"0");
            } else if (subType == 2) {
                //总榜
                StatisticPointUtils.reportEventWithDuration("g_room","wl_total","homepage_proclamation",1,"0");
            }
        } else if (rankType == 0) {
            if (subType == 0) {
                //今日
                StatisticPointUtils.reportEventWithDuration("g_room","cl_today","homepage_proclamation",1,"0");
            } else if (subType == 1) {
                //周
                StatisticPointUtils.reportEventWithDuration("g_room","cl_week","homepage_proclamation",1,"0");
            } else if (subType == 2) {
                //总榜
                StatisticPointUtils.reportEventWithDuration("g_room","cl_total","homepage_proclamation",1,"0");
            }
        } else if (rankType == 2) {
            StatisticPointUtils.reportEventWithDuration("g_room","firepower_list","homepage_proclamation",1,"0");
        }
    }

    @Override
    public void updateRankings(List<RoomRankingsInfo> list) {
        // 根据返回条数更新刷新和加载更多的状态
        if (!ListUtils.isListEmpty(list)) {
            // The cut-off is 20 entries, though requests ask for 50. On page 1, fewer than 20
            // turns load-more off. On later pages, fewer than 20 ends load-more, and anything more
            // completes it so another page can be requested. Example: page 2 with 35 entries
            // completes; page 3 with 12 entries ends.
            if (page == 1) {
                mSwipeRefresh.setRefreshing(false);
                if (list.size() < 20) {
                    listAdapter.setEnableLoadMore(false);
                }
            } else if (list.size() < 20) {
                listAdapter.loadMoreEnd(true);
            } else {
                listAdapter.loadMoreComplete();
            }
        } else if (page == 1) {
            mSwipeRefresh.setRefreshing(false);
            showNoData("暂无数据~");
        } else {
            listAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showRankList(List<RoomRankingsInfo> roomListInfoList) {
        //将数据传到adapter
        if (ListUtils.isListEmpty(roomListInfoList)) {

            // An empty first page only resets the header scroll flags; it does not call the
            // adapter.
            if (page == 1) {
                updateScrollFlags(0);
            }
        } else {
            // Page 1 replaces the list and sets the header's scroll behaviour from the entry
            // count. Later pages append to the list.
            if (page == 1) {
                listAdapter.setNewData(roomListInfoList);
                updateScrollFlags(roomListInfoList.size());
            } else {
                listAdapter.addData(roomListInfoList);
            }
        }
    }

    @Override
    public void showMyInfo(RoomMeInfo roomMeInfo) {
        // A null argument leaves the row as it was. Otherwise the row is shown and each field is
        // updated only when present. The exception is the rank text, which falls back to "未上榜"
        // when null or empty.
        if (roomMeInfo != null) {
            mRlMineInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(roomMeInfo.getAvatar()))
                mMineAvatar.setAvatar(roomMeInfo.getAvatar());
            if (roomMeInfo.getUserHeadwear() != null)
                mMineAvatar.setAvatarDecoration(roomMeInfo.getUserHeadwear(), 0L, 0, 0, 0, 0);
            if (!TextUtils.isEmpty(roomMeInfo.getNick()))
                mMineNick.setText(roomMeInfo.getNick());
            String ranking = roomMeInfo.getRanking();
            if (ranking != null && !TextUtils.isEmpty(ranking))
                mMineRanking.setText(ranking);
            else mMineRanking.setText("未上榜");
            // Uses the same label order as the podium slots.
            if (rankType == 2) {
                mMineValue.setText(String.format(Locale.CHINA, "%s %s", powerful(), NumberUtils.formatAmount(roomMeInfo.getAmount())));
            } else {
                mMineValue.setText(String.format(Locale.CHINA, "%s %s", NumberUtils.formatAmount(roomMeInfo.getAmount()), powerful()));
            }
        }
    }

    @Override
    public void showNoData2() {

        // Page 1 only stops the spinner. A later page lowers the counter and marks load-more
        // failed, so a retry raises it back to the same page. Example: page 3 fails, page becomes
        // 2, and the retry asks for 3 again.
        if (page == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            page--;
            listAdapter.loadMoreFail();
        }
    }

    /**
     * Decides whether the app bar's first child, the header, can scroll away. With a size of 1 or
     * less the flags are cleared, so the header stays fixed.
     */
    private void updateScrollFlags(int size) {
        View firstChild = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) firstChild.getLayoutParams();
        // Posting defers the change until the RecyclerView runs its queued work. setLayoutParams
        // then makes the AppBarLayout apply the new flags.
        mRoomRankRecycler.post(() -> {
            if (size <= 1) {
                params.setScrollFlags(0);
            } else {
                // With SCROLL and ENTER_ALWAYS, the header leaves as the list scrolls forward and
                // returns on any backward scroll. Example: size 12 sets these flags, while size 1
                // sets 0.
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            }
            firstChild.setLayoutParams(params);
        });
    }
}
