/*
 * Shows a room's love ranking as a podium of up to three users above a paged list, and asks the
 * presenter for each page through loadData. The page field is state shared by several methods.
 * Swipe-refresh sets it to 1 and load-more increments it. The view callbacks (showRankList,
 * updateRankings, showNoData2) read it to decide whether to replace rows, append them, end
 * pagination or roll the page back after a failure. Header collapsing and whether swipe-refresh is
 * allowed are switched by the list size, the scroll position and the app bar offset.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * getMvpPresenter() returns the RoomRankRoomInsideDataPresenter named here, typed through the
 * class's second generic parameter.
 */
@RequiresPresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomLoveRankFragment extends BaseMvpFragment<RoomRankingsView, RoomRankRoomInsideDataPresenter>
        implements RoomRankingsView {

    /**
     * Every view field is assigned by RoomLoveRankFragment_ViewBinding from the layout given by
     * getRootLayoutId and set back to null on unbind, so they are usable only while bound.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    /**
     * The three podium slots share the same views: a container that takes clicks, an avatar, name
     * tags, level tags and a love value. showTopRankings fills slot N from list index N-1.
     */
    @BindView(R.id.layout_top_1)
    RelativeLayout mTop1Layout;
    @BindView(R.id.iv_top_1_avatar)
    CircleImageView mTop1Avatar;
    @BindView(R.id.top_1_tags_view_name)
    TagsView mTop1Name;
    @BindView(R.id.top_1_tags_view_level)
    TagsView mTop1Level;
    @BindView(R.id.tv_top_1_love_value)
    TextView mTop1LoveValue;
    @BindView(R.id.line_top_1)
    View mTop1Line;
    @BindView(R.id.layout_top_2)
    RelativeLayout mTop2Layout;
    @BindView(R.id.iv_top_2_avatar)
    CircleImageView mTop2Avatar;
    @BindView(R.id.top_2_tags_view_name)
    TagsView mTop2Name;
    @BindView(R.id.top_2_tags_view_level)
    TagsView mTop2Level;
    @BindView(R.id.tv_top_2_love_value)
    TextView mTop2LoveValue;
    @BindView(R.id.line_top_2)
    View mTop2Line;
    @BindView(R.id.layout_top_3)
    RelativeLayout mTop3Layout;
    @BindView(R.id.iv_top_3_avatar)
    CircleImageView mTop3Avatar;
    @BindView(R.id.top_3_tags_view_name)
    TagsView mTop3Name;
    @BindView(R.id.top_3_tags_view_level)
    TagsView mTop3Level;
    @BindView(R.id.tv_top_3_love_value)
    TextView mTop3LoveValue;
    @BindView(R.id.line_top_3)
    View mTop3Line;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_room_rank_list)
    RecyclerView mRoomRankRecycler;

    /**
     * Created in onSetListener; updateRankings, showRankList and showNoData2 dereference it, so
     * they must not run before that.
     */
    private RoomRankRoomInsideListAdapter rankAdapter;
    /**
     * Passed unchanged to the presenter on every request; it stays null when the arguments lack
     * the key.
     */
    private String micUid;

    // 是否加载过数据
    private boolean hasLoaded = false;
    /**
     * Starts at 5, but onInitArguments overwrites it whenever arguments exist, and Bundle.getInt
     * gives 0 for a missing key. It is read only once, when the adapter is built.
     */
    private int subType = 5;

    // 当前 page
    private int page = 1;

    /**
     * Requests whatever page currently holds. Callers set it first (refresh sets 1, load-more adds
     * 1), and this method changes it only to undo a load-more.
     */
    private void loadData() {
        // Without a network the request is skipped and the error view is shown. A load-more page
        // goes back one so the same page is requested next time.
        if (!NetworkUtil.isNetAvailable(getActivity())) {
            if (page > 1) page--;
            showNetworkErr();
            return;
        }
        // Page size 20 must match the "< 20" checks in updateRankings, because a short page is
        // how the last page is detected.
        getMvpPresenter().loadRoomLoveRanking(micUid, page, 20);
    }

    /**
     * The bundle keys must match the ones read in onInitArguments.
     */
    public static RoomLoveRankFragment newInstance(int subType, String micUid) {
        Bundle bundle = new Bundle();
        bundle.putInt("subType", subType);
        bundle.putString("micUid", micUid);

        RoomLoveRankFragment fragment = new RoomLoveRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callers turn the numeric uid into a string, and it is parsed back to a long here.
     */
    private void openPersonalHome(String uid) {
        UiHelper.openPersonalHomePage(getContext(), NumberUtils.parseLong(uid));
    }

    /**
     * 设置 AppBarLayout 随着 RecyclerView 上滑动而折叠
     * @param size RecyclerView item 的数量
     */
    private void setAppBarScrollFlags(int size) {
        // The cast needs the app bar's first child to carry AppBarLayout.LayoutParams. The same
        // params object is changed and set back on the child so the new flags take effect.
        View childAt = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams =
                (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        // Posted so the flag change runs later on the UI thread, after the caller has set the new
        // adapter data.
        mRoomRankRecycler.post(() -> {
            // With zero or one row there is nothing to scroll past, so flags 0 keep the header
            // fixed. For example, 1 row pins it, while 2 rows let it scroll away on an upward
            // scroll and return on any downward scroll.
            if (size <= 1) {
                layoutParams.setScrollFlags(0);
                childAt.setLayoutParams(layoutParams);
            } else {
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                childAt.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void initiate() {
        // Loads right away, regardless of hasLoaded.
        loadData();
    }

    @Override
    public void updateRankings(List<RoomRankingsInfo> data) {
        if (!ListUtils.isEmpty(data)) {
            if (page == 1) {
                mSwipeRefresh.setRefreshing(false);

                // With 12 rows on page 1, load-more is switched off. With exactly 20 rows it stays
                // on, so the next scroll asks for page 2.
                if (data.size() < 20) {
                    // 第一次刷新，返回数据不足以分页
                    rankAdapter.setEnableLoadMore(false);
                }
            } else {
                // For example, page 3 with 7 rows ends load-more, while 20 rows complete it so
                // that page 4 can be requested.
                if (data.size() < 20) {
                    // 返回数据已经是最后一页。
                    rankAdapter.loadMoreEnd(true);
                } else {
                    rankAdapter.loadMoreComplete();
                }
            }
        } else {
            if (page == 1) {
                mSwipeRefresh.setRefreshing(false);
                // An empty first page shows the no-data view.
                showNoData("暂无数据~");
            } else {
                // An empty later page ends load-more; page keeps the number of that empty page.
                rankAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showMyInfo(RoomMeInfo data) {}

    @Override
    public void showTopRankings(List<RoomRankingsInfo> left) {
        // A null list is treated as empty, so all three slots end up as placeholders.
        if (left == null)
            left = new ArrayList<>();

        // Every slot is reset to its empty state first, so a list shorter than the previous one
        // doesn't leave earlier users on the podium.
        mTop1Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
                .setUserNameSize(13);
        mTop2Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
                .setUserNameSize(13);
        mTop3Name.setUserName("虚位以待", getActivity().getResources().getColor(R.color.white))
                .setUserNameSize(13);

        mTop1Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mTop2Avatar.setImageResource(R.drawable.room_rank_avatar_empty);
        mTop3Avatar.setImageResource(R.drawable.room_rank_avatar_empty);

        mTop1LoveValue.setText("");
        mTop2LoveValue.setText("");
        mTop3LoveValue.setText("");
        // Level tags stay hidden until a slot is filled.
        mTop1Level.setVisibility(View.INVISIBLE);
        mTop2Level.setVisibility(View.INVISIBLE);
        mTop3Level.setVisibility(View.INVISIBLE);
        // Clearing the listeners means an empty slot opens no profile.
        mTop1Layout.setOnClickListener(null);
        mTop2Layout.setOnClickListener(null);
        mTop3Layout.setOnClickListener(null);

        // Only indices 0 to 2 are drawn. A list of 5 fills the three slots and ignores the rest.
        for (int i=0; i < left.size(); i++) {
            RoomRankingsInfo roomRankingsInfo = left.get(i);
            // A null entry ends the whole loop. For example, [A, null, C] fills slot 1 and leaves
            // slots 2 and 3 as placeholders.
            if (roomRankingsInfo == null) {
                return;
            }

            if (i == 0) {
                // 设置头像
                String avatar = roomRankingsInfo.getAvatar();
                // A blank avatar keeps the empty placeholder set above.
                if (avatar != null && !TextUtils.isEmpty(avatar)) {
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mTop1Avatar, true);
                }
                // 设置昵称
                mTop1Name.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13)
                        .setGender(roomRankingsInfo.getGender());
                // 设置VIP
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                // Each badge (VIP, nameplate, family, wealth, charm, guest card) is applied only
                // when its URL is non-null.
                if (userVipInfo != null) {
                    {
                        String logo = userVipInfo.getLogo();
                        if (logo != null) mTop1Name.setVip(logo);
                    }
                }
                // The level row is shown for any filled slot, even when none of its badges are
                // present.
                mTop1Level.setVisibility(View.VISIBLE);
                // 设置铭牌
                String nameplatePic = roomRankingsInfo.getNameplatePic();
                if (nameplatePic != null) mTop1Level.setNamePlate(nameplatePic);
                // 设置家族、财富、魅力
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    {
                        String toffUrl = userLevelVo.getToffUrl();
                        if (toffUrl != null) mTop1Level.setConsortium(toffUrl);
                    }
                    {
                        String wealthUrl = userLevelVo.getWealthUrl();
                        if (wealthUrl != null) mTop1Level.setWealth(wealthUrl);
                    }
                    {
                        String charmUrl = userLevelVo.getCharmUrl();
                        if (charmUrl != null) mTop1Level.setCharm(charmUrl);
                    }
                }
                // 设置贵宾卡
                UserGuestCardInfo userGuestCard = roomRankingsInfo.getUserGuestCard();
                if (userGuestCard != null) {
                    GuestCardInfo guestCard = userGuestCard.getGuestCard();
                    if (guestCard != null) {
                        String bigImg = guestCard.getBigImg();
                        if (bigImg != null) mTop1Level.setGuestCard(bigImg);
                    }
                }
                // 设置 TextView
                mTop1LoveValue.setText(NumberUtils.formatAmount(roomRankingsInfo.getAmount()));
                // 监听点击
                mTop1Layout.setOnClickListener(v -> {
                    openPersonalHome(String.valueOf(roomRankingsInfo.getUid()));
                });
            }

            // The second slot goes through the same steps as the first, on the mTop2 views.
            if (i == 1) {
                // 设置头像
                String avatar = roomRankingsInfo.getAvatar();
                if (avatar != null && !TextUtils.isEmpty(avatar)) {
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mTop2Avatar, true);
                }
                // 设置昵称
                mTop2Name.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13)
                        .setGender(roomRankingsInfo.getGender());
                // 设置VIP
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    {
                        String logo = userVipInfo.getLogo();
                        if (logo != null) mTop2Name.setVip(logo);
                    }
                }
                mTop2Level.setVisibility(View.VISIBLE);
                // 设置铭牌
                String nameplatePic = roomRankingsInfo.getNameplatePic();
                if (nameplatePic != null) mTop2Level.setNamePlate(nameplatePic);
                // 设置家族、财富、魅力
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    {
                        String toffUrl = userLevelVo.getToffUrl();
                        if (toffUrl != null) mTop2Level.setConsortium(toffUrl);
                    }
                    {
                        String wealthUrl = userLevelVo.getWealthUrl();
                        if (wealthUrl != null) mTop2Level.setWealth(wealthUrl);
                    }
                    {
                        String charmUrl = userLevelVo.getCharmUrl();
                        if (charmUrl != null) mTop2Level.setCharm(charmUrl);
                    }
                }
                UserGuestCardInfo userGuestCard = roomRankingsInfo.getUserGuestCard();
                if (userGuestCard != null) {
                    GuestCardInfo guestCard = userGuestCard.getGuestCard();
                    if (guestCard != null) {
                        String bigImg = guestCard.getBigImg();
                        if (bigImg != null) mTop2Level.setGuestCard(bigImg);
                    }
                }
                // 设置 TextView
                mTop2LoveValue.setText(NumberUtils.formatAmount(roomRankingsInfo.getAmount()));
                // 监听点击
                mTop2Layout.setOnClickListener(v -> {
                    openPersonalHome(String.valueOf(roomRankingsInfo.getUid()));
                });
            }

            // The third slot goes through the same steps, and it also shows the divider line below
            // the podium.
            if (i == 2) {
                // 设置头像
                String avatar = roomRankingsInfo.getAvatar();
                if (avatar != null && !TextUtils.isEmpty(avatar)) {
                    ImageLoadUtils.loadAvatar(mContext, roomRankingsInfo.getAvatar(), mTop3Avatar, true);
                }
                // 设置昵称
                mTop3Name.setUserName(roomRankingsInfo.getNick(), getActivity().getResources().getColor(R.color.white))
                        .setUserNameSize(13)
                        .setGender(roomRankingsInfo.getGender());
                // 设置VIP
                UserVipInfo userVipInfo = roomRankingsInfo.getUserVipInfo();
                if (userVipInfo != null) {
                    {
                        String logo = userVipInfo.getLogo();
                        if (logo != null) mTop3Name.setVip(logo);
                    }
                }
                mTop3Level.setVisibility(View.VISIBLE);
                // 设置铭牌
                String nameplatePic = roomRankingsInfo.getNameplatePic();
                if (nameplatePic != null) {
                    mTop3Level.setNamePlate(nameplatePic);
                }
                // 设置家族、财富、魅力
                UserLevelVo userLevelVo = roomRankingsInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    {
                        String toffUrl = userLevelVo.getToffUrl();
                        if (toffUrl != null) mTop3Level.setConsortium(toffUrl);
                    }
                    {
                        String wealthUrl = userLevelVo.getWealthUrl();
                        if (wealthUrl != null) mTop3Level.setWealth(wealthUrl);
                    }
                    {
                        String charmUrl = userLevelVo.getCharmUrl();
                        if (charmUrl != null) mTop3Level.setCharm(charmUrl);
                    }
                }
                UserGuestCardInfo userGuestCard = roomRankingsInfo.getUserGuestCard();
                if (userGuestCard != null) {
                    GuestCardInfo guestCard = userGuestCard.getGuestCard();
                    if (guestCard != null) {
                        String bigImg = guestCard.getBigImg();
                        if (bigImg != null) mTop3Level.setGuestCard(bigImg);
                    }
                }
                // 设置 TextView
                mTop3LoveValue.setText(NumberUtils.formatAmount(roomRankingsInfo.getAmount()));
                // 监听点击
                mTop3Layout.setOnClickListener(v -> {
                    openPersonalHome(String.valueOf(roomRankingsInfo.getUid()));
                });
                // 展示下边线条
                mTop3Line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onInitArguments(Bundle args) {
        super.onInitArguments(args);
        if (args != null) {
            subType = args.getInt("subType");
            micUid = args.getString("micUid");
        }
    }

    @Override
    public void onFindViews() {
        // 控件由 ButterKnife 绑定
    }

    @Override
    public void onSetListener() {
        rankAdapter = new RoomRankRoomInsideListAdapter(getActivity(), subType);

        // Rows open the tapped user's profile; a null item is ignored.
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankingsInfo item = rankAdapter.getItem(position);
            if (item != null) {
                openPersonalHome(String.valueOf(item.getUid()));
            }
        });

        // Refresh goes back to page 1, so the callbacks replace the list instead of appending to
        // it.
        mSwipeRefresh.setOnRefreshListener(() -> {
            // 下滑刷新的页码
            page = 1;
            loadData();
        });

        // page is incremented before the request. loadData (when offline) and showNoData2 (on
        // failure) step it back so the same page is retried.
        rankAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, mRoomRankRecycler);

        mRoomRankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRoomRankRecycler.setAdapter(rankAdapter);
        // 下滑到最顶的位置才可以刷新
        mRoomRankRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 第一个子视图顶部的位置
                int topRowVerticalPosition = recyclerView == null
                        || recyclerView.getChildCount() == 0
                        ? 0
                        : recyclerView.getChildAt(0).getTop();
                mSwipeRefresh.setEnabled(topRowVerticalPosition >= 0
                        && recyclerView != null
                        && !recyclerView.canScrollVertically(-1));
            }
        });
        // AppBarLayout 完全展开时才可以刷新
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset)
                -> mSwipeRefresh.setEnabled(verticalOffset >= 0));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!hasLoaded) {
                hasLoaded = true;
                loadData();
            }
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_love_rank;
    }

    @Override
    public void showRankList(List<RoomRankingsInfo> right) {
        if (ListUtils.isEmpty(right)) {
            if (page == 1) {
                setAppBarScrollFlags(0);
            }
        } else {
            if (page == 1) {
                rankAdapter.setNewData(right);
                setAppBarScrollFlags(right.size());
            } else {
                rankAdapter.addData(right);
            }
        }
    }

    @Override
    public void showNoData2() {
        // A failed first page just stops the spinner. A failed later page steps page back, so the
        // next load-more retries the same number, and marks load-more as failed.
        if (page == 1) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            page--;
            rankAdapter.loadMoreFail();
        }
    }
}
