/*
 * Shows one tab's rooms in a two-column grid that pages through a server list 20 entries at a
 * time, with an optional header of up to three top rooms. Arguments from newInstance are read in
 * onInitArguments, then initiate builds the adapter and starts the first load. Pull-to-refresh,
 * reloads and first visibility call loadData(true), while the adapter's load-more callback raises
 * page and calls loadData(false). The observer in loadData either rebuilds items and the header or
 * appends to items, and the shared page counter, items list and adapter decide what the next
 * request asks for.
 */
package com.bravatro.hanhan.room.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.StatusView;
import com.bravatro.hanhan.databinding.FragmentRoomCommonBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.HomeAdapter;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.FlexibleDividerDecoration;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.VerticalDividerItemDecoration;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.TagTabInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_room_common)
public class RoomCommonFragment extends BaseVmFragment<FragmentRoomCommonBinding, BaseViewModel> {

    /**
     * Tab id sent with every request and passed to the adapter and to room entry; -1 when the
     * fragment has no arguments.
     */
    private int tabId;
    /**
     * Layout mode from the arguments; values of zero or below become 2, but with no arguments at
     * all it stays 0, which makes getRoomItemType return 4 and every item span the full row.
     */
    private int displayMode;
    private String tabName;
    /**
     * Page number of the next request, starting at 1; refresh resets it, load-more adds one before
     * the call and a failed load-more takes it back.
     */
    private int page = 1;
    private StatusView statusView;
    private HomeAdapter adapter;
    /**
     * Backing list handed to the adapter; refresh clears and refills this same instance, load-more
     * appends to it.
     */
    private List<HomeItem> items = new ArrayList<>();
    /**
     * Header holding the top rooms; attached only while the last refresh returned a non-empty top
     * list.
     */
    private ViewGroup headerView;

    // Room item type: 2 for display modes 2 and 3, otherwise 4
    private int getRoomItemType() {
        if (displayMode == 3 || displayMode == 2)
            return 2;
        return 4;
    }

    @Override
    public void initiate() {
        // Two spans per row; the span lookup below decides whether an item fills one span or both.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int spacing = DisplayUtils.dp2px(6.0F);
        // Spacing is 6dp converted to pixels for every position except in display mode 2, where it
        // is 0; in mode 3, for example, each divider is dp2px(6).
        mBinding.recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .spaceProvider(new FlexibleDividerDecoration.SizeProvider() {
                    @Override
                    public int dividerSize(int position, RecyclerView parent) {
                        HomeItem item = adapter.getItem(position);
                        if (displayMode == 2) {
                            return 0;
                        }
                        return spacing;
                    }
                })
                .build());
        // The adapter holds the same items list as this fragment, so changes to items show after a
        // notify or setNewData.
        adapter = new HomeAdapter(getActivity(), items);
        if (!TextUtils.isEmpty(tabName)) {
            adapter.tabTag = tabName + "_tab";
        }
        adapter.setPageType(2);
        adapter.setSource(tabId);
        // Type-2 items take one span in mode 2, giving two per row, and the whole row in other
        // modes; all other items, and positions with no item, take the whole row.
        adapter.setSpanSizeLookup((gridLayoutManager, pos) -> {
            HomeItem item = adapter.getItem(pos);
            if (item != null && item.getItemType() == 2) {
                return displayMode == 2 ? 1 : gridLayoutManager.getSpanCount();
            }
            return gridLayoutManager.getSpanCount();
        });
        // Inflated once without a parent; loadData adds and removes it as a header depending on
        // the top list.
        headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_header_fragment_room_rommon, null);
        statusView = new StatusView(mContext);
        statusView.showImageAndText(R.drawable.img_tip_loading, "正在努力加载中…");
        // The status view is the adapter's empty view, so its image and text show while the list
        // is empty; loadData later swaps them for the empty or error state.
        adapter.setEmptyView(statusView);
        adapter.setHeaderAndEmpty(true);
        adapter.setLoadMoreView(new CircleLoadMoreView());
        // Page is raised before the call so the request asks for the next page; onError lowers it
        // again on failure.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData(false);
        }, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData(true);
        });
        loadData(true);
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            tabId = arguments.getInt("tab_id");
            displayMode = arguments.getInt("displayMode");
            tabName = arguments.getString("tabName");
            // Zero or negative modes fall back to 2, so a tab created with displayMode 0 lays out
            // like mode 2.
            if (displayMode <= 0) {
                displayMode = 2;
            }
        } else {
            tabId = -1;
        }
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        loadData(true);
    }

    @Override
    protected void onVisibleChange(boolean visible,boolean isFirstVisible) {
        super.onVisibleChange(visible,isFirstVisible);
        // Loads again only on the first visible change when the adapter exists but items is still
        // empty, for example after an earlier failed load.
        if (isFirstVisible && adapter != null && ListUtils.isEmpty(items)) {
            loadData(true);
        }
    }

    @SuppressLint("CheckResult")
    private void loadData(boolean refresh) {
        // A refresh always restarts at page 1 and turns on the spinner if it is not already
        // spinning.
        if (refresh) {
            page = 1;
            if (mBinding != null && !mBinding.swipeRefreshLayout.isRefreshing()) {
                mBinding.swipeRefreshLayout.setRefreshing(true);
            }
        }
        // Requests 20 rooms for this tab and page; bindToLifecycle ties the request to the
        // fragment's lifecycle.
        HomeModel.get().getNewMainDataByTabV2(tabId, page, 20).compose(bindToLifecycle())
                .subscribe(new SingleObserver<TagTabInfo>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                      }

                      @Override
                      public void onSuccess(TagTabInfo tabInfo) {
                          List<FunRoomInfo> rooms = tabInfo.getList();
                          int topSize = 0;
                          // Only a refresh rebuilds the header, updates the status view and
                          // replaces the list; load-more just appends.
                          if (refresh) {
                              List<FunRoomInfo> top = tabInfo.getTop();
                              if (!ListUtils.isEmpty(top)) {
                                  topSize = top.size();
                              }
                              // With no top rooms the header is hidden and detached and the empty
                              // view is turned back on.
                              if (topSize == 0) {
                                  headerView.setVisibility(View.GONE);
                                  adapter.removeHeaderView(headerView);
                                  adapter.isUseEmpty(true);
                              } else {
                                  // The parent check keeps repeated refreshes from adding the
                                  // header twice; the empty view is turned off while the header is
                                  // attached.
                                  if (headerView.getParent() == null) {
                                      adapter.isUseEmpty(false);
                                      adapter.addHeaderView(headerView);
                                  }
                                  // Fills header children 0 to 2, so the header layout needs at
                                  // least three children; with two top rooms, children 0 and 1
                                  // show rooms and child 2 becomes invisible, and a null entry
                                  // also leaves its slot invisible.
                                  for (int i = 0; i < 3; i++) {
                                      View child = headerView.getChildAt(i);
                                      if (i < topSize) {
                                          FunRoomInfo roomInfo = top.get(i);
                                          if (roomInfo == null) {
                                              child.setVisibility(View.INVISIBLE);
                                          } else {
                                              SparseArray<View> viewSparse;
                                              // The child views are looked up once and cached in a
                                              // SparseArray stored as the child's tag, keyed by
                                              // view id, so later refreshes reuse them.
                                              if (child.getTag() == null) {
                                                  viewSparse = new SparseArray<>();
                                                  viewSparse.put(R.id.iv_avatar, child.findViewById(R.id.iv_avatar));
                                                  viewSparse.put(R.id.iv_room_tag, child.findViewById(R.id.iv_room_tag));
                                                  viewSparse.put(R.id.tv_room_online, child.findViewById(R.id.tv_room_online));
                                                  viewSparse.put(R.id.tv_title, child.findViewById(R.id.tv_title));
                                                  child.setTag(viewSparse);
                                              } else {
                                                  viewSparse = (SparseArray<View>) child.getTag();
                                              }
                                              ImageView ivAvatar = (ImageView) viewSparse.get(R.id.iv_avatar);
                                              ImageView ivRoomTag = (ImageView) viewSparse.get(R.id.iv_room_tag);
                                              TextView tvTitle = (TextView) viewSparse.get(R.id.tv_title);
                                              // The avatar loads only when a URL is present, so an
                                              // empty avatar leaves whatever image the slot showed
                                              // before.
                                              if (ivAvatar != null && !TextUtils.isEmpty(roomInfo.getAvatar())) {
                                                  ImageLoadUtils.loadImage(ivAvatar, roomInfo.getAvatar());
                                              }
                                              // The tag image shows only when the room has a
                                              // design with a non-empty URL, and is hidden
                                              // otherwise.
                                              if (roomInfo.getDesign() != null && !TextUtils.isEmpty(roomInfo.getDesign().getUrl())) {
                                                  ivRoomTag.setVisibility(View.VISIBLE);
                                                  ImageLoadUtils.loadImage(ivRoomTag, roomInfo.getDesign().getUrl());
                                              } else {
                                                  ivRoomTag.setVisibility(View.GONE);
                                              }
                                              tvTitle.setText(roomInfo.getTitle());
                                              child.setVisibility(View.VISIBLE);
                                              // Each refresh sets a new listener, so a tap enters
                                              // the room now in that slot and, when its design has
                                              // a name, reports an event with the adapter's tab
                                              // tag and that name.
                                              child.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View view) {
                                                      EnterRoomHelper.getInstance()
                                                              .enterRoomWithTypeAndData(mContext, roomInfo.getUid(), 2, 2, tabId, roomInfo.getAvatar());
                                                      if (roomInfo.getDesign() != null && !TextUtils.isEmpty(roomInfo.getDesign().getName())) {
                                                          StatisticPointUtils.reportEvent("party_b", adapter.tabTag,
                                                                  roomInfo.getDesign().getName());
                                                      }
                                                  }
                                              });
                                          }
                                      } else {
                                          child.setVisibility(View.INVISIBLE);
                                      }
                                  }
                                  headerView.setVisibility(View.VISIBLE);
                              }
                              // The empty-state image and text are set only when both lists are
                              // empty; they are seen only while the adapter has no items.
                              if (ListUtils.isEmpty(top) && ListUtils.isEmpty(rooms)) {
                                  statusView.showImageAndText(R.drawable.ic_placeholder_empty_party, "暂无内容，敬请期待～");
                              }
                              items.clear();
                              if (rooms != null) {
                                  appendItems(rooms);
                              }
                              // Hands the same refilled items instance back to the adapter.
                              adapter.setNewData(items);
                              // Fewer than 20 rooms means the last page: 13 rooms ends load-more,
                              // while exactly 20 leaves it open for another request.
                              if (rooms == null || rooms.size() < 20) {
                                  adapter.loadMoreEnd();
                              } else {
                                  adapter.loadMoreComplete();
                              }
                              mBinding.swipeRefreshLayout.setRefreshing(false);
                          } else {
                              // Builds items the same way appendItems does, then notifies the
                              // whole adapter.
                              for (int i = 0; rooms != null && i < rooms.size(); i++) {
                                  HomeItem item = new HomeItem(getRoomItemType());
                                  item.setExpose(rooms.get(i));
                                  items.add(item);
                              }
                              adapter.notifyDataSetChanged();
                              if (rooms == null || rooms.size() < 20) {
                                  adapter.loadMoreEnd();
                              } else {
                                  adapter.loadMoreComplete();
                              }
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          // A refresh failure shows the error in the status view. A load-more
                          // failure steps the page back and marks the footer as failed.
                          if (refresh) {
                              mBinding.swipeRefreshLayout.setRefreshing(false);
                              statusView.showImageAndText(R.drawable.ic_placeholder_error, "获取数据超时，不妨刷新一下哦～");
                          } else {
                              // A failed request for page 3 sets page back to 2, so the next
                              // load-more asks for page 3 again.
                              page--;
                              adapter.loadMoreFail();
                          }
                          e.printStackTrace();
                      }
                  }
                );
    }

    /**
     * Wraps each room in a HomeItem of the current item type and adds them to items in order;
     * rooms must not be null.
     */
    private void appendItems(List<FunRoomInfo> rooms) {
        List<HomeItem> datas = new ArrayList<>();
        for (int i = 0; i < rooms.size(); i++) {
            HomeItem item = new HomeItem(getRoomItemType());
            item.setExpose(rooms.get(i));
            datas.add(item);
        }
        items.addAll(datas);
    }

    /**
     * Stores the tab id, display mode and name under the keys onInitArguments reads.
     */
    public static RoomCommonFragment newInstance(int id, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("tab_id", id);
        args.putInt("displayMode", displayMode);
        args.putString("tabName", tabName);
        RoomCommonFragment fragment = new RoomCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
