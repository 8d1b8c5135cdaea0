/*
 * Shows a week-star ranking panel. It has three top tabs that report a tab index to a listener,
 * three gift buttons that each select one ViewPager page holding a sub-fragment ranking list, and
 * a row with the current user's own standing. initiate builds or reuses the three sub-fragments,
 * attaches them to the pager and asks the presenter to load data when the network is up.
 * showGifts, showRanks, showMyInfo and showNoData4 are the view callbacks that fill the panel,
 * using SparseArrays whose keys 0 to 2 line up with pager positions. myInfos is kept so that a
 * page change can pick the user's entry again.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomRankFragmentPageAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankWeekStarPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter class is named here, and getMvpPresenter returns it. The fragment is both the view
 * the presenter drives and the DismissListener handed to each sub-fragment.
 */
@RequiresPresenter(RoomRankWeekStarPresenter.class)
public class RoomRankWeekStarFragment extends BaseMvpFragment<RoomRankWeekStarView, RoomRankWeekStarPresenter> implements RoomRankWeekStarView, View.OnClickListener, DismissListener {

    @BindView(R.id.tv_room_rank_half_hour_tab)
    TextView mHalfHourTab;
    @BindView(R.id.tv_room_rank_week_star_tab)
    TextView mWeekStarTab;
    @BindView(R.id.tv_room_rank_in_room_tab)
    TextView mInsideRoomTab;

    //礼物
    @BindView(R.id.layout_room_rank_gift_1)
    LinearLayout mGift1Layout;
    @BindView(R.id.iv_room_rank_gift_1)
    ImageView mGift1Image;
    @BindView(R.id.tv_room_rank_gift_1)
    TextView mGift1Text;
    @BindView(R.id.layout_room_rank_gift_2)
    LinearLayout mGift2Layout;
    @BindView(R.id.iv_room_rank_gift_2)
    ImageView mGift2Image;
    @BindView(R.id.tv_room_rank_gift_2)
    TextView mGift2Text;
    @BindView(R.id.layout_room_rank_gift_3)
    LinearLayout mGift3Layout;
    @BindView(R.id.iv_room_rank_gift_3)
    ImageView mGift3Image;
    @BindView(R.id.tv_room_rank_gift_3)
    TextView mGift3Text;

    //排行榜
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;

    //用户信息
    @BindView(R.id.layout_room_rank_mine_info)
    LinearLayout mMineInfoLayout;
    @BindView(R.id.tv_room_rank_mine_ranking)
    TextView mMineRanking;//排名
    @BindView(R.id.tv_room_rank_mine_ranking_top)
    TextView mMineRankingTop;//排名，前三名出现特殊背景
    @BindView(R.id.layout_room_rank_mine_ranking_not_on_the_list)
    LinearLayout mMineRankingNotOnTheList;//未上榜
    @BindView(R.id.iv_room_rank_mine_avatar)
    CircleImageView mMineAvatar;//头像
    @BindView(R.id.tv_room_rank_mine_title)
    TextView mMineTitle;//昵称
    @BindView(R.id.tv_room_rank_mine_value)
    TextView mMineValue;//榜单数值

    /**
     * Receives the index of a tapped top tab (0, 1 or 2). Tabs do nothing when it is unset.
     */
    private IntValueListener intValueListener;
    /**
     * Outer dismissal callback. It is called both when the user row is tapped and when a
     * sub-fragment reports a dismissal through onDismiss.
     */
    private DismissListener dismissListener;

    /**
     * Pages 0, 1 and 2 of the pager. showRanks feeds them rank lists under keys 0, 1 and 2.
     */
    private RoomRankWeekStarSubFragment halfHourFragment;
    private RoomRankWeekStarSubFragment weekStarFragment;
    private RoomRankWeekStarSubFragment insideRoomFragment;
    /**
     * Last array given to showMyInfo, keyed by page index. Null until data arrives or after
     * showNoData4.
     */
    private SparseArray<RoomRankWeekStarMeInfo> myInfos;

    @Override
    public void onFindViews() {
        // Registers this fragment as the presenter's view, so that the presenter's show callbacks
        // reach it.
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star;
    }

    @Override
    public void onSetListener() {
        mHalfHourTab.setOnClickListener(this);
        mWeekStarTab.setOnClickListener(this);
        mInsideRoomTab.setOnClickListener(this);
        mGift1Layout.setOnClickListener(this);
        mGift2Layout.setOnClickListener(this);
        mGift3Layout.setOnClickListener(this);
        // Swiping pages keeps the gift buttons and the user row in step with the visible page. A
        // tapped gift button goes through this same callback.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //position 0->2;
            }

            @Override
            public void onPageSelected(int position) {
                // The highlight is set first and the user row is refreshed second, both from the
                // same position.
                updateGiftTabs(position);
                updateMineInfoForIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The panel is dismissed before the current user's personal home page opens.
        mMineInfoLayout.setOnClickListener(v -> {
            // 关闭弹窗
            if (null != dismissListener) {
                dismissListener.onDismiss();
            }
            UiHelper.openPersonalHomePage(mContext, AuthModel.get().getCurrentUid());
        });
    }

    @Override
    public void initiate() {
        List<Fragment> fragments = new ArrayList<>();
        // When the child fragment manager already holds fragments, they are reused in their stored
        // order instead of adding three more. The three sub-fragment fields are assigned on both
        // branches, and every use of them is null-checked.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size()!=0){
            fragments = getChildFragmentManager().getFragments();
            halfHourFragment = (RoomRankWeekStarSubFragment) fragments.get(0);
            weekStarFragment = (RoomRankWeekStarSubFragment) fragments.get(1);
            insideRoomFragment = (RoomRankWeekStarSubFragment) fragments.get(2);
        }else {
            halfHourFragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            fragments.add(halfHourFragment);
            weekStarFragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            fragments.add(weekStarFragment);
            insideRoomFragment = RoomRankWeekStarSubFragment.newInstance(new ArrayList<>(), this);
            fragments.add(insideRoomFragment);
        }
        // The same child fragment manager is passed to the adapter, so reused fragments stay
        // attached to it.
        RoomRankFragmentPageAdapter roomRankFragmentPageAdapter = new RoomRankFragmentPageAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(roomRankFragmentPageAdapter);//ViewPager绑定Adapter
        // The limit is three and there are only three pages, so no page is ever destroyed and
        // rebuilt when switching.
        mViewPager.setOffscreenPageLimit(3);//保留三个页面，防止切换时重新刷新
        // Without animation, so the first page shows at once.
        mViewPager.setCurrentItem(0, false);

        // The font is loaded from assets each time initiate runs and is applied only to the user's
        // value text.
        Typeface mFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mMineValue.setTypeface(mFace);

        // Loading starts only after the pager and sub-fragments exist, so that rank data has
        // somewhere to go.
        loadData();
    }

    /**
     * Jumps without animation. onPageSelected then updates the gift highlight and the user row.
     */
    private void selectPage(int index) {
        mViewPager.setCurrentItem(index, false);
    }

    private void loadData() {
        // When offline the presenter is not called, and showNetworkErr is shown instead.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }
        getMvpPresenter().loadWeekStarList();
    }

    @Override
    public void showGifts(SparseArray<RoomRankWeekStarGiftInfo> giftList) {
        // Null is treated as an empty array, so the switch below blanks all three labels.
        if (giftList == null) {
            giftList = new SparseArray<>();
        }
        for (int i = 0; i < giftList.size(); i++) {
            // SparseArray.get looks up by key, so entries are expected under keys 0, 1 and 2.
            RoomRankWeekStarGiftInfo roomBalanceInfo = giftList.get(i);
            if (i == 0) {
                ImageLoadUtils.loadImage(mContext, roomBalanceInfo.getPicUrl(), mGift1Image);
                mGift1Text.setText(roomBalanceInfo.getGiftName());
            }
            if (i == 1) {
                ImageLoadUtils.loadImage(mContext, roomBalanceInfo.getPicUrl(), mGift2Image);
                mGift2Text.setText(roomBalanceInfo.getGiftName());
            }
            if (i == 2) {
                ImageLoadUtils.loadImage(mContext, roomBalanceInfo.getPicUrl(), mGift3Image);
                mGift3Text.setText(roomBalanceInfo.getGiftName());
            }
        }
        // Blanks the text of slots past the array's size. For example, size 1 clears the labels of
        // gifts 2 and 3, and size 3 or more clears nothing. Images are left as they were.
        switch (giftList.size()) {
            case 0:
                mGift1Text.setText("");
                mGift2Text.setText("");
                mGift3Text.setText("");
                break;
            case 1:
                mGift2Text.setText("");
                mGift3Text.setText("");
                break;
            case 2:
                mGift3Text.setText("");
                break;
        }
    }

    @Override
    public void showRanks(SparseArray<List<RoomRankWeekStarRankInfo>> ranksList) {
        // Null becomes an empty array, which gives all three pages null data.
        if (ranksList == null) {
            ranksList = new SparseArray<>();
        }
        for (int i = 0; i < ranksList.size(); i++) {
            List<RoomRankWeekStarRankInfo> roomRankInfos = ranksList.get(i);
            if (i == 0) {
                if (halfHourFragment != null)
                    halfHourFragment.setRankData(roomRankInfos);
            }
            if (i == 1) {
                if (weekStarFragment != null)
                    weekStarFragment.setRankData(roomRankInfos);
            }
            if (i == 2) {
                if (insideRoomFragment != null)
                    insideRoomFragment.setRankData(roomRankInfos);
            }
        }
        // Pages with no entry get null. For example, with size 1 the week-star and in-room pages
        // are set to null and only the half-hour page gets a list.
        switch (ranksList.size()) {
            case 0:
                if (halfHourFragment != null)
                    halfHourFragment.setRankData(null);
                if (weekStarFragment != null)
                    weekStarFragment.setRankData(null);
                if (insideRoomFragment != null)
                    insideRoomFragment.setRankData(null);
                break;
            case 1:
                if (weekStarFragment != null)
                    weekStarFragment.setRankData(null);
                if (insideRoomFragment != null)
                    insideRoomFragment.setRankData(null);
                break;
            case 2:
                if (insideRoomFragment != null)
                    insideRoomFragment.setRankData(null);
                break;
        }
    }

    @Override
    public void showNoData4() {
        // Blanks the panel by passing null to each of the three display methods.
        this.showGifts(null);
        this.showRanks(null);
        this.showMyInfo(null);
    }

    @Override
    public void showMyInfo(SparseArray<RoomRankWeekStarMeInfo> myInfo) {
        // Stored so that page changes can pick the matching entry later. The row itself shows the
        // visible page's entry.
        this.myInfos = myInfo;
        updateMineInfoForIndex(mViewPager.getCurrentItem());
    }

    /**
     * Shows one entry in the user row. Null hides all three ranking views and empties the nick and
     * value texts.
     */
    private void showMineInfo(RoomRankWeekStarMeInfo myInfo) {
        if (myInfo == null) {
            mMineRankingNotOnTheList.setVisibility(View.GONE);
            mMineRankingTop.setVisibility(View.GONE);
            mMineRanking.setVisibility(View.GONE);
            mMineTitle.setText("");
            mMineValue.setText("");
        } else {
            mMineRanking.setText(String.valueOf(myInfo.getSeqNo()));
            mMineRankingTop.setText(String.valueOf(myInfo.getSeqNo()));
            ImageLoadUtils.loadAvatar(mContext, myInfo.getAvatar(), mMineAvatar, true);
            mMineTitle.setText(myInfo.getNick());
            // CountFormatter turns the total into the display string for the value.
            mMineValue.setText(CountFormatter.formatCount(myInfo.getTotalNum()));
            // A sequence number of 0 shows the not-on-the-list view. Numbers 1 to 3 show the badge
            // with its own background, and any other number shows the plain ranking text.
            if (myInfo.getSeqNo() == 0) {
                mMineRankingNotOnTheList.setVisibility(View.VISIBLE);
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.GONE);
            } else if (myInfo.getSeqNo() == 1) {
                setMineRankBackground(1);
            } else if (myInfo.getSeqNo() == 2) {
                setMineRankBackground(2);
            } else if (myInfo.getSeqNo() == 3) {
                setMineRankBackground(3);
            } else {
                mMineRankingNotOnTheList.setVisibility(View.GONE);
                mMineRankingTop.setVisibility(View.GONE);
                mMineRanking.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 前三名背景
     * @param rank
     */
    private void setMineRankBackground(int rank){
        // Any other rank changes no background and only switches the views.
        if (rank == 1) {
            // The background is set through post, so it is applied after the visibility changes
            // below take effect.
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1)));
        } else if (rank == 2) {
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2)));
        } else if (rank == 3) {
            mMineRankingTop.post(() -> mMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3)));
        }
        // Only the badge view stays visible; the plain number and the not-on-the-list view are
        // hidden.
        mMineRankingNotOnTheList.setVisibility(View.GONE);
        mMineRankingTop.setVisibility(View.VISIBLE);
        mMineRanking.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The top tabs do not switch pages here. They only report 0, 1 or 2 to intValueListener.
        if (i == R.id.tv_room_rank_half_hour_tab) {
            notifyTabChanged(0);
        } else if (i == R.id.tv_room_rank_week_star_tab) {
            notifyTabChanged(1);
        } else if (i == R.id.tv_room_rank_in_room_tab) {
            notifyTabChanged(2);
        } else if (i == R.id.layout_room_rank_gift_1) {
            selectPage(0);
        } else if (i == R.id.layout_room_rank_gift_2) {
            selectPage(1);
        } else if (i == R.id.layout_room_rank_gift_3) {
            selectPage(2);
        }
    }

    /**
     * Highlights the gift button that matches the page. The selected button gets the selected
     * background and opaque white text; the others get the normal background and partly
     * transparent white text. Values outside 0 to 2 change nothing.
     */
    private void updateGiftTabs(int tab) {
        if (tab == 0) {
            mGift1Layout.post(() -> mGift1Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mGift2Layout.post(() -> mGift2Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mGift3Layout.post(() -> mGift3Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mGift1Text.post(() -> mGift1Text.setTextColor(Color.parseColor("#FFFFFF")));
            mGift2Text.post(() -> mGift2Text.setTextColor(Color.parseColor("#A6FFFFFF")));
            mGift3Text.post(() -> mGift3Text.setTextColor(Color.parseColor("#A6FFFFFF")));
        } else if (tab == 1) {
            mGift1Layout.post(() -> mGift1Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mGift2Layout.post(() -> mGift2Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mGift3Layout.post(() -> mGift3Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mGift1Text.post(() -> mGift1Text.setTextColor(Color.parseColor("#A6FFFFFF")));
            mGift2Text.post(() -> mGift2Text.setTextColor(Color.parseColor("#FFFFFF")));
            mGift3Text.post(() -> mGift3Text.setTextColor(Color.parseColor("#A6FFFFFF")));
        } else if (tab == 2) {
            mGift1Layout.post(() -> mGift1Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mGift2Layout.post(() -> mGift2Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_normal)));
            mGift3Layout.post(() -> mGift3Layout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_rank_week_star_sub_tab_button_selected)));
            mGift1Text.post(() -> mGift1Text.setTextColor(Color.parseColor("#A6FFFFFF")));
            mGift2Text.post(() -> mGift2Text.setTextColor(Color.parseColor("#A6FFFFFF")));
            mGift3Text.post(() -> mGift3Text.setTextColor(Color.parseColor("#FFFFFF")));
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyTabChanged(int tab) {
        if (intValueListener != null) {
            intValueListener.onValueChanged(tab);
        }
    }

    /**
     * Called from outside so that a tab tap can be forwarded as an index.
     */
    public void setIntValueListener(IntValueListener listener) {
        this.intValueListener = listener;
    }

    /**
     * Sub-fragments call this, and it passes the dismissal on to the outer listener, if one is
     * set.
     */
    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Picks the user's entry for a page. With no stored array, the row is cleared.
     */
    private void updateMineInfoForIndex(int index) {
        if (myInfos == null) {
            showMineInfo((RoomRankWeekStarMeInfo) null);
            return;
        }

        // The index is clamped into range. For example, with size 2 and index 2 it becomes 1, so
        // the last entry is shown. With an empty array it ends at -1.
        if (index < 0) {
            index = 0;
        }
        if (index >= myInfos.size()) {
            index = myInfos.size() - 1;
        }

        // Looked up by key, so an index with no mapping gives null and the row is cleared.
        showMineInfo(myInfos.get(index));
    }
}
