/*
 * Shows one home tab's rooms in a two-column grid with pull-to-refresh and paged load-more of 20
 * rooms per page, with a header card built from the first dating-rank entry. loadFeed is the
 * single path for data. A refresh resets page to 1, rebuilds the header and replaces items, while
 * a load-more appends to items after the listener raises page. The tab id, display mode and tab
 * name come from the arguments written by newInstance and read back in onInitArguments.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.StatusView;
import com.bravatro.hanhan.databinding.FragmentBlinddateBinding;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_blinddate)
public class BlindDateListFragment extends BaseVmFragment<FragmentBlinddateBinding, BaseViewModel> {
    /**
     * Page numbers start at 1. A refresh resets page to 1, load-more raises it before its request,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private String tabName;
    private int tabId;
    private HomeAdapter adapter;
    /**
     * Chooses both the item type and the span size. It defaults to 2 when the argument is zero or
     * negative.
     */
    private int displayMode;
    /**
     * Holds every page shown so far and is cleared only when a refresh succeeds.
     */
    private List<HomeItem> items = new ArrayList<>();

    private StatusView statusView;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Wraps each room in a HomeItem whose type comes from resolveItemType. The items are built
     * into a separate list, then added in one addAll. The caller must pass a non-null list.
     */
    private void addItems(List<FunRoomInfo> roomInfoList){
        List<HomeItem> homeItems = new ArrayList<>();
        for (int i = 0; i < roomInfoList.size(); i++) {
            FunRoomInfo funRoomInfo = roomInfoList.get(i);
            HomeItem item = new HomeItem(resolveItemType());
            item.setExpose(funRoomInfo);
            homeItems.add(item);
        }
        //加入
        items.addAll(homeItems);
    }

    private int resolveItemType(){
        // For example, displayMode 2 or 3 gives type 5, and 1 or any other value gives 4.
        return displayMode == 2 || displayMode == 3 ? 5 : 4;
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        // There are two columns; the span lookup below decides whether a row takes one column or
        // both.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(getContext(), null);
        adapter.tabName = tabName;
        adapter.setPageType(2);
        adapter.setSource(tabId);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                HomeItem item = adapter.getItem(position);
                // Only a type 2 item under displayMode 2 takes a single column. Every other
                // position, including ones with no item, takes the full span count of 2, so the
                // types 4 and 5 set by resolveItemType fill both columns.
                if (item != null && item.getItemType() == 2) {
                    if (displayMode == 2) {
                        // 该显示模式下占1列
                        return 1;
                    }
                }
                return gridLayoutManager.getSpanCount();
            }
        });
        // One status view shows three states: loading text here, an empty placeholder after an
        // empty refresh, and an error placeholder after a failed refresh.
        statusView = new StatusView(mContext);
        statusView.showImageAndText(R.drawable.img_tip_loading, "正在努力加载中…");
        adapter.setEmptyView(statusView);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadFeed(true);
        });
        adapter.setLoadMoreView(new CircleLoadMoreView());
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Page is raised before the request, so onError can lower it and the next retry asks
            // for the same page.
            page++;
            loadFeed(false);
        }, mBinding.recyclerView);
        loadFeed(true);
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // Without a bundle, tabId becomes -1 and displayMode keeps its default of 0, so
        // resolveItemType returns 4.
        if (bundle != null) {
            tabId = bundle.getInt("tab_id");
            displayMode = bundle.getInt("displayMode");
            // For example, newInstance(tabId, 0, name) ends up with displayMode 2.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            tabName = bundle.getString("tab_name");
        } else {
            tabId = -1;
        }
    }



    @Override
    public void onReloadData() {
        super.onReloadData();
        loadFeed(true);
    }

    @Override
    protected void onVisibleChange(boolean isVisible,boolean isByVp) {
        super.onVisibleChange(isVisible,isByVp);
        // Reloads only when the visibility change comes from the ViewPager, initiate has already
        // created the adapter, and nothing is loaded yet. Swiping back to a filled tab therefore
        // does not fetch again.
        if (isByVp && adapter != null) {
            if (ListUtils.isListEmpty(items)) {
                loadFeed(true);
            }
        }
    }

    public static BlindDateListFragment newInstance(int tabId, int displayMode, String tabName) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onInitArguments.
        args.putInt("tab_id", tabId);
        args.putInt("displayMode", displayMode);
        args.putString("tab_name", tabName);
        BlindDateListFragment fragment = new BlindDateListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //==========相亲排行榜================
    @SuppressLint("CheckResult")
    private void loadDatingRank() {
        // Requests with arguments 1 and 1 and uses only the first entry. Each refresh builds a
        // fresh header view and sets it on the adapter.
        HomeModel.get().getDatingRankInfo(1, 1)
                .compose(bindToLifecycle())
                .subscribe((List<DatingRank> datingRanks) -> {
                    if (ListUtils.isListEmpty(datingRanks)) {
                        return;
                    }
                    int pos = 0;
                    DatingRank datingRank = datingRanks.get(pos);
                    if (datingRank != null) {
                        DatingRank.UserBean user = datingRank.getUser();
                        DatingRank.LoverUserBean loverUser = datingRank.getLoverUser();

                        //更新头布局

                        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_datingrank_head, null, false);
                        RelativeLayout rlBg = (RelativeLayout) inflate.findViewById(R.id.rl_bg);
                        AvatarView ivUserMale = (AvatarView) inflate.findViewById(R.id.dating_head_iv_user_male);
                        AvatarView ivUserFermale = (AvatarView) inflate.findViewById(R.id.dating_head_iv_user_female);
                        View viewLeftBg = (View) inflate.findViewById(R.id.view_left_bg);
                        View viewRightBg = (View) inflate.findViewById(R.id.view_right_bg);
                        LinearLayout mAvatarView = inflate.findViewById(R.id.ll_avatarView);

                        // Online indicators are hidden for both avatars in the header.
                        ivUserMale.getOnlineView().setVisibility(View.GONE);
                        ivUserFermale.getOnlineView().setVisibility(View.GONE);
                        ivUserMale.setAvatar(user.getAvatar());

                        ivUserFermale.setAvatar(loverUser.getAvatar());
                        // Each side is coloured on its own: gender 1 gets the 7b90ff circle, and
                        // any other value gets the ff6db8 circle.
                        if (user.getGender() == 1) {
                            viewLeftBg.setBackgroundResource(R.drawable.bg_person_follow_head_circle_7b90ff);
                        } else {
                            viewLeftBg.setBackgroundResource(R.drawable.bg_person_follow_head_circle_ff6db8);
                        }
                        if (loverUser.getGender() == 1) {
                            viewRightBg.setBackgroundResource(R.drawable.bg_person_follow_head_circle_7b90ff);
                        } else {
                            viewRightBg.setBackgroundResource(R.drawable.bg_person_follow_head_circle_ff6db8);
                        }

                        HeadWearInfo maleHeadWear = user.getUserHeadwear();
                        HeadWearInfo femaleHeadWear = loverUser.getUserHeadwear();
                        // A headwear replaces the coloured circle behind that avatar; without one
                        // the circle stays visible.
                        if (null != maleHeadWear) {
                            viewLeftBg.setVisibility(View.GONE);
                            ivUserMale.setAvatarDecoration(maleHeadWear, 0, 0, 0, 0, 0);
                        } else {
                            viewLeftBg.setVisibility(View.VISIBLE);
                        }
                        if (null != femaleHeadWear) {
                            viewRightBg.setVisibility(View.GONE);
                            ivUserFermale.setAvatarDecoration(femaleHeadWear, 0, 0, 0, 0, 0);
                        } else {
                            viewRightBg.setVisibility(View.VISIBLE);
                        }

                        // A tap records the statistic event first, then opens the dating-rank web
                        // page under IM_SERVER_URL.
                        inflate.setOnClickListener(v -> {
                            StatisticPointUtils.reportEvent("party_b", "blind_date", "true_love_list");
                            CommonWebViewActivity.start(getContext(), UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/datingRank");
                        });
                        // The header count is read before setHeaderView. If there was no header
                        // yet, the list scrolls to position 0 so the new header is in view. When a
                        // header already existed, the scroll position is kept.
                        int footerLayoutCount = adapter.getHeaderLayoutCount();
                        adapter.setHeaderView(inflate);
                        if (footerLayoutCount == 0) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                });

    }




    @SuppressLint("CheckResult")
    private void loadFeed(boolean refresh) {
        // A refresh also reloads the header. It turns the spinner on itself when the refresh comes
        // from initiate, onReloadData or a visibility change rather than a swipe, because only a
        // swipe starts the spinner on its own.
        if (refresh) {
            page = 1;
            loadDatingRank();
            if (mBinding != null && !mBinding.swipeRefreshLayout.isRefreshing()) {
                mBinding.swipeRefreshLayout.setRefreshing(true);
            }
        }

        // The page size of 20 here must match the >= 20 checks that decide whether another page
        // exists.
        HomeModel.get().getNewMainDataByTab(tabId, page, 20)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<FunRoomInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<FunRoomInfo> funRoomInfoList) {
                        //刷新
                        if (refresh) {
                            // A refresh replaces everything shown: items is cleared and refilled,
                            // then set as the adapter's data.
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                            items.clear();
                            if (funRoomInfoList != null)
                                addItems(funRoomInfoList);
                            adapter.setNewData(items);
                            //是否有下一页
                            if (funRoomInfoList != null && funRoomInfoList.size() >= 20) {
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }

                            // After an empty refresh the loading text is swapped for the empty
                            // placeholder.
                            if (ListUtils.isListEmpty(items)) {
                                statusView.showImageAndText(R.drawable.ic_placeholder_empty_party, "暂无内容，敬请期待～");
                            }


                        } else {

                            //loadmore情况
                            for (int i = 0; i < funRoomInfoList.size(); i++) {
                                FunRoomInfo funRoomInfo = funRoomInfoList.get(i);
                                HomeItem item = new HomeItem(resolveItemType());
                                item.setExpose(funRoomInfo);
                                items.add(item);
                            }
                            adapter.notifyDataSetChanged();
                            //是否有下一页
                            if (funRoomInfoList != null && funRoomInfoList.size() >= 20) {
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A refresh failure shows the error in the empty view. A load-more failure
                        // steps the page back and marks the load-more row as failed.
                        if (refresh) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                            statusView.showImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
                        } else {
                            page--;
                            adapter.loadMoreFail();
                        }

                    }
                });
    }

}
